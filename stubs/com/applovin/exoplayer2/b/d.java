// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

public class d {
    public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
        return null;
    }
}
