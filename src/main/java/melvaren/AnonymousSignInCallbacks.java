/*
 * Sends the outcome of an anonymous sign-in task back to one AnonymousSignInHandler. A success
 * result is cast to AuthResult and passed to the handler's static b, and a failure exception goes
 * to its static a.
 */
package melvaren;

import com.firebase.ui.auth.data.remote.AnonymousSignInHandler;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

public final class AnonymousSignInCallbacks implements OnSuccessListener, OnFailureListener {
    public final AnonymousSignInHandler handler;

    public AnonymousSignInCallbacks(AnonymousSignInHandler anonymousSignInHandler) {
        this.handler = anonymousSignInHandler;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task yields anything other than an AuthResult.
        AnonymousSignInHandler.b(this.handler, (AuthResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        AnonymousSignInHandler.a(this.handler, exc);
    }
}
