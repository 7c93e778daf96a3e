// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.m.a;

public class i {
    public static void a(com.applovin.exoplayer2.m.a.i arg) {
    }
}
