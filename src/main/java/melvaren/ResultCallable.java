/*
 * Callable that computes one of three values when call runs. Type 0 passes target to
 * FirebaseInstallations.e, type 1 returns the RemoteConfigComponent's getDefault, and any other
 * type returns the ConfigStorageClient's read result. Because call declares IOException, a branch
 * that throws it hands it to whoever runs the Callable.
 */
package melvaren;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int type;
    public final Object target;

    public ResultCallable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        Object target = this.target;
        switch (this.type) {
            case 0:
                return FirebaseInstallations.e((FirebaseInstallations) target);
            case 1:
                return ((RemoteConfigComponent) target).getDefault();
            default:
                return ((ConfigStorageClient) target).read();
        }
    }
}
