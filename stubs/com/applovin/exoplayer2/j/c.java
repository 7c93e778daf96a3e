// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

public class c {
    public static int e(Integer integer, Integer integer2) {
        return 0;
    }

    public static int c(Integer integer, Integer integer2) {
        return 0;
    }

    public static class c_2 {
        public static com.applovin.exoplayer2.g_2 d(Bundle bundle) {
            return null;
        }
    }

    public static class e {
        public static com.applovin.exoplayer2.g_2 b(Bundle bundle) {
            return null;
        }
    }
}
