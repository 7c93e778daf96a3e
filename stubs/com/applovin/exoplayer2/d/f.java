// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.d;

public class f {
    public void a(com.applovin.exoplayer2.d.g.a arg) {
    }

    public void b(com.applovin.exoplayer2.d.g.a arg) {
    }
}
