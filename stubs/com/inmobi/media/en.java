// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

import android.view.View;

public interface en {
    void onViewVisibilityChanged(View view, boolean z);
}
