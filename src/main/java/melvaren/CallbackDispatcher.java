/*
 * Serves as one callback object for several libraries by implementing many listener, continuation
 * and critical-section interfaces. In each callback it switches on kind to pick one static method
 * to run. That method gets the target and argument captured at construction, cast to the types the
 * branch expects, plus whatever value the callback delivers, such as a task result or an
 * exception. Each switch ends in a default branch, so a kind the callback does not list still runs
 * that callback's last call. If target or argument lacks the type a branch casts to,
 * ClassCastException is thrown only when the callback fires.
 */
package melvaren;

import android.content.Context;
import android.os.Bundle;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.m.o;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.remote.GenericIdpSignInHandler;
import com.firebase.ui.auth.data.remote.SignInKickstarter;
import com.firebase.ui.auth.util.data.EmailLinkPersistenceManager;
import com.firebase.ui.auth.viewmodel.email.EmailLinkSignInHandler;
import com.firebase.ui.auth.viewmodel.email.EmailProviderResponseHandler;
import com.firebase.ui.auth.viewmodel.email.WelcomeBackPasswordHandler;
import com.firebase.ui.auth.viewmodel.idp.LinkingSocialProviderResponseHandler;
import com.firebase.ui.auth.viewmodel.phone.PhoneProviderResponseHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * All three fields are final, so every callback sees the values given at construction.
 */
public final class CallbackDispatcher implements com.applovin.exoplayer2.l.p.a, com.applovin.exoplayer2.l.p.b, Continuation,
        OnSuccessListener, OnFailureListener, SynchronizationGuard.CriticalSection, OnCompleteListener {
    /**
     * Second value passed to the chosen method, and its required type depends on kind. For
     * example, onSuccess kind 11 needs an IdpResponse and the default branch of then needs a Date.
     */
    public final Object argument;
    /**
     * Selects the branch in whichever callback is invoked. It is only compared, never
     * range-checked, so any int is accepted.
     */
    public final int kind;
    /**
     * First value passed to the chosen method. For then kind 8 it must be a Context and for kind
     * 16 an AuthCredential, not a handler instance.
     */
    public final Object target;

    /**
     * Kind comes last, after target and argument, and must be a number the switch of the callback
     * that will fire expects.
     */
    public CallbackDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * As a critical section, kind 21 passes an Iterable to Uploader.g and any other kind passes a
     * Map to Uploader.c, returning that call's result.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 21:
                return Uploader.g((Uploader) this.target, (Iterable) this.argument);
            default:
                return Uploader.c((Uploader) this.target, (Map) this.argument);
        }
    }

    /**
     * Kinds 0, 1, 2, 4, 5 and 6 each pick their own a.a method. Any other kind, for example 3,
     * falls to the default and calls V with an ac argument. The incoming obj is cast to
     * com.applovin.exoplayer2.a.b in every branch.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                com.applovin.exoplayer2.a.a.u((com.applovin.exoplayer2.a.b.a) this.target, (an.a) this.argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.d0((com.applovin.exoplayer2.a.b.a) this.target, (a_2) this.argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a.h0((com.applovin.exoplayer2.a.b.a) this.target, (com.applovin.exoplayer2.h.m) this.argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 4:
                com.applovin.exoplayer2.a.a.g0((com.applovin.exoplayer2.a.b.a) this.target, (ak) this.argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 5:
                com.applovin.exoplayer2.a.a.k((com.applovin.exoplayer2.a.b.a) this.target, (am) this.argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            case 6:
                com.applovin.exoplayer2.a.a.v((com.applovin.exoplayer2.a.b.a) this.target, (o) this.argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.V((com.applovin.exoplayer2.a.b.a) this.target, (ac) this.argument,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }

    /**
     * This overload ignores kind: it always casts target and argument and forwards them with obj
     * and events to M.
     */
    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m events) {
        com.applovin.exoplayer2.a.a.M((com.applovin.exoplayer2.a.a) this.target, (an) this.argument, (com.applovin.exoplayer2.a.b) obj, events);
    }

    /**
     * Kind 10 sends the exception to GenericIdpSignInHandler.e with an OAuthProvider. Every other
     * kind expects a SignInKickstarter target and a Credential argument.
     */
    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 10:
                GenericIdpSignInHandler.e((GenericIdpSignInHandler) this.target, (OAuthProvider) this.argument, exception);
                return;
            default:
                SignInKickstarter.d((SignInKickstarter) this.target, (Credential) this.argument, exception);
                return;
        }
    }

    /**
     * Kind 9 expects a Void success value and every other branch expects an AuthResult. Unlisted
     * kinds, such as 10 or 12, reach PhoneProviderResponseHandler.a.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 9:
                KickoffActivity.f((KickoffActivity) this.target, (Bundle) this.argument, (Void) obj);
                return;
            case 11:
                SignInKickstarter.e((SignInKickstarter) this.target, (IdpResponse) this.argument, (AuthResult) obj);
                return;
            case 13:
                EmailLinkSignInHandler.g((EmailLinkSignInHandler) this.target, (EmailLinkPersistenceManager) this.argument, (AuthResult) obj);
                return;
            case 14:
                EmailProviderResponseHandler.a((EmailProviderResponseHandler) this.target, (IdpResponse) this.argument, (AuthResult) obj);
                return;
            case 15:
                WelcomeBackPasswordHandler.d((WelcomeBackPasswordHandler) this.target, (AuthCredential) this.argument, (AuthResult) obj);
                return;
            case 17:
                WelcomeBackPasswordHandler.a((WelcomeBackPasswordHandler) this.target, (IdpResponse) this.argument, (AuthResult) obj);
                return;
            case 18:
                LinkingSocialProviderResponseHandler.c((LinkingSocialProviderResponseHandler) this.target, (IdpResponse) this.argument,
                        (AuthResult) obj);
                return;
            case 19:
                LinkingSocialProviderResponseHandler.a((LinkingSocialProviderResponseHandler) this.target, (AuthCredential) this.argument,
                        (AuthResult) obj);
                return;
            default:
                PhoneProviderResponseHandler.a((PhoneProviderResponseHandler) this.target, (IdpResponse) this.argument, (AuthResult) obj);
                return;
        }
    }

    /**
     * Completion of a Play Core task is accepted but does nothing, since the body is empty.
     */
    @Override
    public final void onComplete(Task task) {
    }

    /**
     * Returns whatever the selected method returns, with the finished task as its last argument.
     * Kinds other than 8 and 16 go to ConfigFetchHandler.c with a Date.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        switch (this.kind) {
            case 8:
                return AuthUI.e((Context) this.target, (List) this.argument, task);
            case 16:
                return WelcomeBackPasswordHandler.e((AuthCredential) this.target, (IdpResponse) this.argument, task);
            default:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.argument, task);
        }
    }
}
