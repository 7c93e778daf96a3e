// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

import android.view.View;

public class o {
    public static void C(com.inmobi.media.o arg, View view, boolean z) {
    }
}
