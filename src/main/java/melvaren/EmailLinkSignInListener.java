/*
 * Success and failure listener for a single task. It passes the saved email-link sign-in handler,
 * together with either the exception or the result, to the handler's static d or e.
 */
package melvaren;

import com.firebase.ui.auth.viewmodel.email.EmailLinkSignInHandler;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

public final class EmailLinkSignInListener implements OnSuccessListener, OnFailureListener {
    public final EmailLinkSignInHandler handler;

    public EmailLinkSignInListener(EmailLinkSignInHandler emailLinkSignInHandler) {
        this.handler = emailLinkSignInHandler;
    }

    @Override
    public void onFailure(Exception exc) {
        EmailLinkSignInHandler.d(this.handler, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast to AuthResult, so the task must produce one.
        EmailLinkSignInHandler.e(this.handler, (AuthResult) obj);
    }
}
