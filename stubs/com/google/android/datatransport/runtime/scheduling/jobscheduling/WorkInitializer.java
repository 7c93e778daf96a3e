// Stand-in for Google datatransport (not served): only the members the glue calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static void b(WorkInitializer workInitializer) {
    }

    public static Object a(WorkInitializer workInitializer) {
        return null;
    }
}
