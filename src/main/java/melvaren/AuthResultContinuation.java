/*
 * Bundles a handler object, three captured values and an int type, so one class can act as a task
 * success listener, failure listener or continuation for several callers. In then(), type 2 goes
 * to EmailLinkSignInHandler and every other type goes to ConfigFetchHandler. In onFailure(), type
 * 1 goes to GenericIdpSignInHandler and every other type goes to EmailProviderResponseHandler.
 * onSuccess() ignores the type. Each branch casts the stored objects back to the types its target
 * takes, so an instance works only with the calls that match how it was built.
 */
package melvaren;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.data.remote.GenericIdpSignInHandler;
import com.firebase.ui.auth.util.data.AuthOperationManager;
import com.firebase.ui.auth.util.data.EmailLinkPersistenceManager;
import com.firebase.ui.auth.viewmodel.email.EmailLinkSignInHandler;
import com.firebase.ui.auth.viewmodel.email.EmailProviderResponseHandler;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.List;

public final class AuthResultContinuation implements OnSuccessListener, OnFailureListener, Continuation {
    /**
     * Read by then() and onFailure(). The two typed constructors fix it at 1 and 3, while the
     * general constructor stores whatever value it is given.
     */
    public final int type;
    public final Object handler;
    public final Object second;
    public final Object third;
    public final Object first;

    public AuthResultContinuation(Object handler, Object first, Object second, Object third, int type) {
        this.type = type;
        this.handler = handler;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the type-1 form for onFailure: first holds the OAuthProvider, second the FirebaseAuth
     * and third the FlowParameters, matching the casts in that branch.
     */
    public AuthResultContinuation(GenericIdpSignInHandler genericIdpSignInHandler, FirebaseAuth firebaseAuth,
            FlowParameters flowParameters, OAuthProvider oAuthProvider) {
        this.type = 1;
        this.handler = genericIdpSignInHandler;
        this.second = firebaseAuth;
        this.third = flowParameters;
        this.first = oAuthProvider;
    }

    /**
     * Builds the type-3 form, which onFailure's default branch sends to
     * EmailProviderResponseHandler. The two strings are stored in third and second and passed back
     * in that same order.
     */
    public AuthResultContinuation(EmailProviderResponseHandler emailProviderResponseHandler,
            AuthOperationManager authOperationManager, String thirdValue, String secondValue) {
        this.type = 3;
        this.handler = emailProviderResponseHandler;
        this.first = authOperationManager;
        this.third = thirdValue;
        this.second = secondValue;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 2:
                return EmailLinkSignInHandler.b((EmailLinkSignInHandler) this.handler, (EmailLinkPersistenceManager) this.first,
                        (AuthCredential) this.second, (IdpResponse) this.third, task);
            default:
                // Covers every type except 2, so the fields must hold a ConfigFetchHandler, two
                // Tasks and a Date for this cast to succeed.
                return ConfigFetchHandler.a((ConfigFetchHandler) this.handler, (Task) this.first, (Task) this.second,
                        (Date) this.third, task);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Reads the fields whatever the type, so it needs first to be an OAuthProvider, second an
        // AuthCredential, third a String and the result a List. Only an instance built through the
        // general constructor with those types meets this.
        GenericIdpSignInHandler.b((GenericIdpSignInHandler) this.handler, (OAuthProvider) this.first,
                (AuthCredential) this.second, (String) this.third, (List) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 1:
                GenericIdpSignInHandler.d((GenericIdpSignInHandler) this.handler, (FirebaseAuth) this.second,
                        (FlowParameters) this.third, (OAuthProvider) this.first, exc);
                return;
            default:
                EmailProviderResponseHandler.c((EmailProviderResponseHandler) this.handler,
                        (AuthOperationManager) this.first, (String) this.third, (String) this.second, exc);
                return;
        }
    }
}
