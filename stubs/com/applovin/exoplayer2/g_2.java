// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a {
        com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle);
    }
}
