/*
 * Chains tasks for a captured FirebaseRemoteConfig. As a SuccessContinuation, then(Object) casts
 * the Void result and returns the task from f. As a Continuation, then(Task) returns i's result
 * for the finished task.
 */
package melvaren;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.f(this.config, (Void) obj);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.i(this.config, task);
    }
}
