/*
 * Success listener holding a social-provider handler and its provider response. Type 0 expects the
 * task to yield a List and calls c. Any other type expects an AuthResult and calls f.
 */
package melvaren;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.viewmodel.idp.SocialProviderResponseHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

import java.util.List;

public final class SocialAuthSuccessListener implements OnSuccessListener {
    public final int type;
    public final SocialProviderResponseHandler handler;
    public final IdpResponse response;

    public SocialAuthSuccessListener(SocialProviderResponseHandler socialProviderResponseHandler, IdpResponse idpResponse, int type) {
        this.type = type;
        this.handler = socialProviderResponseHandler;
        this.response = idpResponse;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The type must match the task's result. For example, a type-0 listener on a task that
        // yields an AuthResult throws ClassCastException at the List cast.
        switch (this.type) {
            case 0:
                SocialProviderResponseHandler.c(this.handler, this.response, (List) obj);
                return;
            default:
                SocialProviderResponseHandler.f(this.handler, this.response, (AuthResult) obj);
                return;
        }
    }
}
