/*
 * Success listener for a generic identity-provider sign-in task. It casts the result to AuthResult
 * and passes it, with the captured handler, boolean flag and OAuthProvider, to a static method on
 * GenericIdpSignInHandler.
 */
package melvaren;

import com.firebase.ui.auth.data.remote.GenericIdpSignInHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.OAuthProvider;

public final class GenericIdpResultListener implements OnSuccessListener {
    public final int type;
    public final GenericIdpSignInHandler handler;
    public final boolean flag;
    public final OAuthProvider provider;

    public GenericIdpResultListener(GenericIdpSignInHandler genericIdpSignInHandler, boolean flag, OAuthProvider oAuthProvider, int type) {
        this.type = type;
        this.handler = genericIdpSignInHandler;
        this.flag = flag;
        this.provider = oAuthProvider;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Type 0 goes to method c, and any other type, such as 1, goes to method a. The flag is
        // passed through unchanged and is not read here.
        switch (this.type) {
            case 0:
                GenericIdpSignInHandler.c(this.handler, this.flag, this.provider, (AuthResult) obj);
                return;
            default:
                GenericIdpSignInHandler.a(this.handler, this.flag, this.provider, (AuthResult) obj);
                return;
        }
    }
}
