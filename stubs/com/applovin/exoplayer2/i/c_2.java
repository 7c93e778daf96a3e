// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(com.applovin.exoplayer2.i.c_2 arg, com.applovin.exoplayer2.i.k arg2) {
    }
}
