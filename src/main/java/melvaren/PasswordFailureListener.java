/*
 * Task failure listener that hands the exception to a static WelcomeBackPasswordHandler method.
 * Type 0 goes to c, and every other type goes to b, so the letters run opposite to the type order.
 */
package melvaren;

import com.firebase.ui.auth.viewmodel.email.WelcomeBackPasswordHandler;
import com.google.android.gms.tasks.OnFailureListener;

public final class PasswordFailureListener implements OnFailureListener {
    public final int type;
    public final WelcomeBackPasswordHandler handler;

    public PasswordFailureListener(WelcomeBackPasswordHandler welcomeBackPasswordHandler, int type) {
        this.type = type;
        this.handler = welcomeBackPasswordHandler;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 0:
                WelcomeBackPasswordHandler.c(this.handler, exc);
                return;
            default:
                WelcomeBackPasswordHandler.b(this.handler, exc);
                return;
        }
    }
}
