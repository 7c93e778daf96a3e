// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(com.applovin.exoplayer2.i.k arg) {
    }
}
