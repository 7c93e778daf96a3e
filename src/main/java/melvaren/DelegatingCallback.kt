/*
 * Routes callbacks from task completion, task continuation, failure, ad loading, listener dispatch
 * and guarded critical sections to static handlers. Each handler gets the three values captured at
 * construction plus the callback's own argument. An instance is only useful under the interface it
 * was built for, because every override casts `target`, `first` and `second` to the types that
 * handler expects. Registered under a mismatched interface, the instance throws ClassCastException
 * on the first callback. `kind` is read only by `onComplete` and `then`.
 */
package melvaren

import android.app.Activity
import android.content.Context
import com.afgi.lib.NativeKt
import com.applovin.exoplayer2.h.ad
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.ui.email.CheckEmailHandler
import com.firebase.ui.auth.util.data.EmailLinkPersistenceManager
import com.firebase.ui.auth.viewmodel.email.EmailLinkSignInHandler
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.Ref

/**
 * Forwards each callback to its static handler together with the three captured values;
 * [kind] picks the handler where one interface serves two uses.
 */
class DelegatingCallback(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : OnCompleteListener<Any?>, NativeAd.OnNativeAdLoadedListener, com.applovin.exoplayer2.l.p.a<Any?>, Continuation<Any?, Any?>, OnFailureListener, SynchronizationGuard.CriticalSection<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // Only `kind` 0 reaches the email-check handler; any other value, including 2, falls to
        // the email-link handler, so the captured values must match whichever branch the `kind`
        // selects.
        when (kind) {
            0 -> CheckEmailHandler.b(target as CheckEmailHandler, first as String, second as Credential, task)
            else -> EmailLinkSignInHandler.f(target as EmailLinkSignInHandler, first as EmailLinkPersistenceManager, second as AuthCredential, task)
        }
    }

    /**
     * The handler's return value becomes the critical section's result unchanged.
     */
    override fun execute(): Any? = DefaultScheduler.b(target as DefaultScheduler, first as TransportContext, second as EventInternal)

    override fun onFailure(exception: java.lang.Exception) {
        // No `kind` check here, so a failure always casts to the email-link types, even on an
        // instance built with `kind` 0.
        EmailLinkSignInHandler.c(target as EmailLinkSignInHandler, first as EmailLinkPersistenceManager, second as AuthCredential, exception)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        NativeKt.a(target as Ref.ObjectRef<*>, first as Activity, second as IntArray, nativeAd)
    }

    override fun invoke(listener: Any?) {
        // The dispatched `listener` is cast and passed last, after the three captured values.
        com.applovin.exoplayer2.a.a.N(target as com.applovin.exoplayer2.a.b.a, first as ad, second as com.applovin.exoplayer2.j.h, listener as com.applovin.exoplayer2.a.b)
    }

    /**
     * Only `kind` 2 takes the sign-in options branch; 0 and every other value reach the remote
     * config branch, which needs two `Task` values captured as `first` and `second`.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        2 -> AuthUI.c(target as AuthUI, first as Context, second as GoogleSignInOptions, task)
        else -> FirebaseRemoteConfig.g(target as FirebaseRemoteConfig, first as Task<*>, second as Task<*>, task)
    }
}
