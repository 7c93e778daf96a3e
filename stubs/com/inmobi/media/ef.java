// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

import android.view.View;

import java.util.List;

public class ef {
    public static void b(View view, Object value) {
    }

    public static void a(com.inmobi.media.ef arg, List list, List list2) {
    }
}
