/*
 * Holds a target, a boolean and one argument, and serves two unrelated callers depending on which
 * interface it is used through. As a SuccessContinuation it treats target as a ConfigCacheClient
 * and argument as a ConfigContainer, and returns the Task from ConfigCacheClient.b. As an
 * OnSuccessListener it treats target as a GenericIdpAnonymousUpgradeLinkingHandler and argument as
 * an OAuthProvider. There is no type field, so an instance must be registered only through the
 * interface that matches what it stores.
 */
package melvaren;

import com.firebase.ui.auth.data.remote.GenericIdpAnonymousUpgradeLinkingHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class GenericIdpUpgradeCallbacks implements OnSuccessListener, SuccessContinuation {
    public final Object target;
    public final boolean flag;
    public final Object argument;

    public GenericIdpUpgradeCallbacks(Object target, boolean flag, Object argument) {
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // The incoming value is cast to Void, so the preceding task must complete with null.
        return ConfigCacheClient.b((ConfigCacheClient) this.target, this.flag, (ConfigContainer) this.argument, (Void) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        GenericIdpAnonymousUpgradeLinkingHandler.g((GenericIdpAnonymousUpgradeLinkingHandler) this.target, this.flag,
                (OAuthProvider) this.argument, (AuthResult) obj);
    }
}
