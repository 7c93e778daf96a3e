// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {
    com.applovin.exoplayer2.e.h_2[] createExtractors();

    com.applovin.exoplayer2.e.h_2[] a(Uri arg, Map arg2);
}
