// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m {
    public static void a(com.applovin.exoplayer2.m.m arg, Display display) {
    }

    public static class b {
        public interface a {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
