// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.d;

public class g {
    public static class a {
        public static void a(com.applovin.exoplayer2.d.g.a arg, com.applovin.exoplayer2.d.g arg2,
                Exception e) {
        }

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
