// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.e;

import java.io.IOException;

public class x {
    public int a(com.applovin.exoplayer2.k.g arg, int i, boolean z, int i2) throws IOException {
        return 0;
    }

    public void a(com.applovin.exoplayer2.l.y arg, int i, int i2) {
    }
}
