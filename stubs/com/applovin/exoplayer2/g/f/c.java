// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.g.f;

public class c {
    public static class a {
        public static int b(com.applovin.exoplayer2.g.f.c.a arg, com.applovin.exoplayer2.g.f.c.a arg2) {
            return 0;
        }
    }
}
