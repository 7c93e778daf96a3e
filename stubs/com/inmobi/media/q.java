// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

import android.view.View;

public class q {
    public static void a(com.inmobi.media.q arg, View view, boolean z) {
    }
}
