// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

import java.util.List;

public class eo {
    public static void f(com.inmobi.media.eo arg) {
    }

    public interface c {
        void onVisibilityChanged(List list, List list2);
    }
}
