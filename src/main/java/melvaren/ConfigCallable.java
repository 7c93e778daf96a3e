/*
 * Wraps a FirebaseRemoteConfig call as a Callable. Mode 0 returns the static d method's result,
 * and any other mode returns config.getInfo().
 */
package melvaren;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final FirebaseRemoteConfig config;
    public final int mode;

    public ConfigCallable(FirebaseRemoteConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig.d(this.config);
            default:
                return this.config.getInfo();
        }
    }
}
