// Stand-in for Google datatransport (not served): only the members the glue calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static void a() {
    }
}
