/*
 * Runnable with two shared instances: type 0 calls Utils.logJava8MethodReference, and any other
 * type calls AlarmManagerSchedulerBroadcastReceiver.a. Neither call takes arguments, so the
 * instances can be posted to any executor or handler and reused.
 */
package melvaren;

import com.applovin.impl.sdk.utils.Utils;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class StartupTask implements Runnable {
    public static final StartupTask logJava8Reference = new StartupTask(0);
    public static final StartupTask rescheduleAlarms = new StartupTask(1);
    public final int type;

    public StartupTask(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                Utils.logJava8MethodReference();
                return;
            default:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
        }
    }
}
