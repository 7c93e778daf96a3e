// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.ui;

public class f {
    public void b() {
    }

    public static void u(com.applovin.exoplayer2.ui.f arg) {
    }
}
