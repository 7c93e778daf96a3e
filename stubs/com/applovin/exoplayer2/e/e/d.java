// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.e.e;

public class d {
    public static com.applovin.exoplayer2.e.h_2[] i() {
        return null;
    }
}
