// Stand-in for the Firebase SDK (firebase-config, not served): only the members the glue calls.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public static Task<ConfigContainer> b(ConfigCacheClient client, boolean flag, ConfigContainer container,
            Void unused) {
        return Tasks.forResult(container);
    }
}
