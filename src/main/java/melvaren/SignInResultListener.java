/*
 * Listens to both outcomes of a Play services sign-in task and hands each to the captured
 * SignInKickstarter: failures to b, successes to a.
 */
package melvaren;

import com.firebase.ui.auth.data.remote.SignInKickstarter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

public final class SignInResultListener implements OnSuccessListener, OnFailureListener {
    public final SignInKickstarter kickstarter;

    public SignInResultListener(SignInKickstarter signInKickstarter) {
        this.kickstarter = signInKickstarter;
    }

    @Override
    public final void onFailure(Exception exc) {
        SignInKickstarter.b(this.kickstarter, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is cast to AuthResult, so this listener fits only tasks that yield
        // one.
        SignInKickstarter.a(this.kickstarter, (AuthResult) obj);
    }
}
