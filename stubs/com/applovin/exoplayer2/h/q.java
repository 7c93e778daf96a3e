// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.h;

public class q {
    public static class a {
        public static void c(com.applovin.exoplayer2.h.q.a arg, com.applovin.exoplayer2.h.q arg2,
                com.applovin.exoplayer2.h.m arg3) {
        }
    }
}
