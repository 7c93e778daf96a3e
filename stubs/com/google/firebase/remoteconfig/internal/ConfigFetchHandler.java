// Stand-in for the Firebase SDK (firebase-config, not served): only the members the glue calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

public class ConfigFetchHandler {
    public static Object c(ConfigFetchHandler configFetchHandler, Date date, Task task) {
        return null;
    }

    public static Task<Void> d(ConfigFetchHandler.FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(null);
    }

    public static Object b(ConfigFetchHandler configFetchHandler, long j, Task task) {
        return null;
    }

    public static Object a(ConfigFetchHandler configFetchHandler, Task task, Task task2, Date date,
            Task task3) {
        return null;
    }

    public static class FetchResponse {
    }
}
