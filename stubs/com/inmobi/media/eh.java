// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

import android.view.View;

public class eh {
    public interface a {
        void onImpressed(View view, Object value);
    }
}
