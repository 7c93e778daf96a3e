// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.b;

public class g {
    public static class a {
        public static void g(com.applovin.exoplayer2.b.g.a arg, String text) {
        }

        public static void a(com.applovin.exoplayer2.b.g.a arg, boolean z) {
        }

        public static void e(com.applovin.exoplayer2.b.g.a arg, String text, long j, long j2) {
        }

        public static void f(com.applovin.exoplayer2.b.g.a arg, com.applovin.exoplayer2.v arg2,
                com.applovin.exoplayer2.c.h arg3) {
        }
    }
}
