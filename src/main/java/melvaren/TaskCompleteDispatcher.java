/*
 * Completion listener whose instances each fix a type, a target and an argument. onComplete casts
 * the target and argument to the classes its branch expects and then calls that branch's static
 * handler with the finished task.
 */
package melvaren;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.ui.email.CheckEmailHandler;
import com.firebase.ui.auth.viewmodel.email.EmailLinkSignInHandler;
import com.firebase.ui.auth.viewmodel.email.RecoverPasswordHandler;
import com.firebase.ui.auth.viewmodel.email.WelcomeBackPasswordHandler;
import com.firebase.ui.auth.viewmodel.idp.LinkingSocialProviderResponseHandler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvaren.livevideoliviapps.alljob.LiviConfigJobs;

/**
 * Single completion listener for six targets. Type picks the static handler, which receives
 * target, argument and the finished task.
 */
public final class TaskCompleteDispatcher implements OnCompleteListener {
    /**
     * Fixed at construction, so one listener takes the same branch for every task it is attached
     * to.
     */
    public final int type;
    public final Object target;
    /**
     * The class it needs depends on the type: a String for 0 to 2, an AuthCredential for 3, an
     * IdpResponse for 4, and a LiviConfigJobs for the default branch. A mismatch throws
     * ClassCastException only when the task completes. A null passes the cast and reaches the
     * handler.
     */
    public final Object argument;

    public TaskCompleteDispatcher(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                CheckEmailHandler.a((CheckEmailHandler) this.target, (String) this.argument, task);
                return;
            case 1:
                EmailLinkSignInHandler.a((EmailLinkSignInHandler) this.target, (String) this.argument, task);
                return;
            case 2:
                RecoverPasswordHandler.a((RecoverPasswordHandler) this.target, (String) this.argument, task);
                return;
            case 3:
                WelcomeBackPasswordHandler.f((WelcomeBackPasswordHandler) this.target, (AuthCredential) this.argument, task);
                return;
            case 4:
                LinkingSocialProviderResponseHandler.f((LinkingSocialProviderResponseHandler) this.target, (IdpResponse) this.argument, task);
                return;
            // Types 5 and 6 (the splash's token listeners) do nothing.
            case 5:
            case 6:
                return;
            // Type 7, negative values and any other value outside 0 to 6 arrive here. In this
            // branch target must be a FirebaseRemoteConfig and argument the LiviConfigJobs.
            default:
                LiviConfigJobs.handleConfigFetch((FirebaseRemoteConfig) this.target, (LiviConfigJobs) this.argument, task);
                return;
        }
    }
}
