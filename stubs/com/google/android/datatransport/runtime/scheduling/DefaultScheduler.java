// Stand-in for Google datatransport (not served): only the members the glue calls.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public class DefaultScheduler {
    public static Object b(DefaultScheduler defaultScheduler, TransportContext transportContext,
            EventInternal eventInternal) {
        return null;
    }
}
