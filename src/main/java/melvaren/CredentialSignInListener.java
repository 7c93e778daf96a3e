/*
 * Listens to a single task for both outcomes. It carries the social-provider handler, the provider
 * response and a credential, so that the handler's static callbacks receive that context along
 * with the task's result or exception.
 */
package melvaren;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.viewmodel.idp.SocialProviderResponseHandler;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthCredential;

import java.util.List;

public final class CredentialSignInListener implements OnSuccessListener, OnFailureListener {
    public final SocialProviderResponseHandler handler;
    public final IdpResponse response;
    public final AuthCredential credential;

    public CredentialSignInListener(SocialProviderResponseHandler socialProviderResponseHandler, IdpResponse idpResponse, AuthCredential authCredential) {
        this.handler = socialProviderResponseHandler;
        this.response = idpResponse;
        this.credential = authCredential;
    }

    @Override
    public void onFailure(Exception exc) {
        // Failure hands the same three saved values, plus the exception, to e.
        SocialProviderResponseHandler.e(this.handler, this.response, this.credential, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value is cast to List, so the task must succeed with a list, and any other
        // result type throws ClassCastException here.
        SocialProviderResponseHandler.a(this.handler, this.response, this.credential, (List) obj);
    }
}
