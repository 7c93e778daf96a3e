// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.e.f;

public class d {
    public static com.applovin.exoplayer2.e.h_2[] e() {
        return null;
    }

    public static boolean f(int i, int i2, int i3, int i4, int i5) {
        return false;
    }
}
