/*
 * Implements about a dozen callback interfaces from Play services tasks, Play Core, Firebase,
 * ExoPlayer, InMobi and the Activity Result API. Each interface method forwards to one fixed
 * handler, with the stored target cast to that handler's class. Only execute, onComplete,
 * onFailure, releaseOutputBuffer and then(Task) read type to pick among several handlers. Every
 * other method ignores it. Each instance is therefore meant to be registered through just the
 * interface whose target class matches what it was constructed with.
 */
package melvaren;

import android.view.Display;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.d_2;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.remote.GenericIdpAnonymousUpgradeLinkingHandler;
import com.firebase.ui.auth.data.remote.SignInKickstarter;
import com.firebase.ui.auth.ui.phone.CheckPhoneNumberFragment;
import com.firebase.ui.auth.util.data.AuthOperationManager;
import com.firebase.ui.auth.util.ui.ImeHelper;
import com.firebase.ui.auth.viewmodel.email.EmailProviderResponseHandler;
import com.firebase.ui.auth.viewmodel.phone.PhoneProviderResponseHandler;
import com.firebase.ui.auth.viewmodel.smartlock.SmartLockHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.inmobi.media.cx;
import com.inmobi.media.ef;
import com.inmobi.media.eo;
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class CallbackAdapter implements OnCompleteListener, a_2.d,
        com.applovin.exoplayer2.c.i.a, com.applovin.exoplayer2.m.m.b.a, Continuation, OnFailureListener,
        ImeHelper.DonePressedListener, SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler, SuccessContinuation, com.inmobi.media.y, eo.c,
        com.google.android.play.core.tasks.OnCompleteListener, OnSuccessListener, ActivityResultCallback {
    // Selects which forwarding target a shared callback method uses.
    public final int type;
    /**
     * Held as Object and cast anew in each method, so registering an instance through an interface
     * whose cast does not match the target throws ClassCastException at callback time.
     */
    public final Object target;

    /**
     * Neither argument is validated. A mismatched target or type surfaces only when a callback
     * fires.
     */
    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Type 13 uploads through Uploader.i, 14 loads client metrics and 15 cleans the event
        // store. Any other value falls through to WorkInitializer.a.
        int i = this.type;
        if (i == 13) {
            return Uploader.i((Uploader) this.target);
        }
        if (i != 14) {
            // The nested conditional sends every type except 13, 14 and 15 to the WorkInitializer
            // branch, so an unexpected type still casts target to WorkInitializer.
            return i != 15 ? WorkInitializer.a((WorkInitializer) this.target) : ((EventStore) this.target).cleanUp();
        }
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    @Override
    public final void finish() {
        // Ignores type. Target must be a cx.
        cx.a((cx) this.target);
    }

    @Override
    public final void handle(Provider provider) {
        // Ignores type. Target must be the Crashlytics deferred proxy, and the provider is passed
        // through unchanged.
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    /**
     * The recall and history fragments' permission results do nothing here.
     */
    @Override
    public final void onActivityResult(Object result) {
    }

    /**
     * Type 0 goes to the sign-in kickstarter and 1 to the smart-lock handler. Every other value
     * does nothing.
     */
    @Override
    public final void onComplete(Task task) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                SmartLockHandler.a((SmartLockHandler) this.target, task);
            }
        } else {
            SignInKickstarter.c((SignInKickstarter) this.target, task);
        }
    }

    /**
     * This overload takes a Play Core task, not a Play services Task, because both
     * OnCompleteListener interfaces are implemented. It does nothing.
     */
    @Override
    public final void onComplete(com.google.android.play.core.tasks.Task task) {
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Ignores type. Target must be a com.applovin.exoplayer2.m.m, and the new display is
        // forwarded as given.
        com.applovin.exoplayer2.m.m.a((com.applovin.exoplayer2.m.m) this.target, display);
    }

    @Override
    public final void onDonePressed() {
        // Ignores type. Target must be a CheckPhoneNumberFragment, and no IME state is passed
        // along.
        CheckPhoneNumberFragment.b((CheckPhoneNumberFragment) this.target);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Type 7 goes to KickoffActivity, 8 to the generic IdP linking handler and 11 to the email
        // handler. Every other value, including 0, is treated as the phone handler, so a stray
        // type casts target to PhoneProviderResponseHandler.
        int i = this.type;
        if (i != 7) {
            if (i != 8) {
                if (i != 11) {
                    PhoneProviderResponseHandler.b((PhoneProviderResponseHandler) this.target, exc);
                } else {
                    EmailProviderResponseHandler.b((EmailProviderResponseHandler) this.target, exc);
                }
            } else {
                GenericIdpAnonymousUpgradeLinkingHandler.f((GenericIdpAnonymousUpgradeLinkingHandler) this.target, exc);
            }
        } else {
            KickoffActivity.e((KickoffActivity) this.target, exc);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Ignores type. The success value is cast to AppUpdateInfo, so this listener fits only a
        // Play Core app-update-info task.
        LiviHomeActivity.onAppUpdateInfo((LiviHomeActivity) this.target, (AppUpdateInfo) obj);
    }

    @Override
    public final void onVisibilityChanged(List list, List otherList) {
        // Ignores type and hands both visibility lists straight to ef.a.
        ef.a((ef) this.target, list, otherList);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
        // Only type 3 uses the static c_2.a. Any other type calls the instance method on a d_2,
        // and both paths cast the buffer to com.applovin.exoplayer2.i.k.
        if (this.type != 3) {
            ((d_2) this.target).a((com.applovin.exoplayer2.i.k) buffer);
        } else {
            c_2.a((c_2) this.target, (com.applovin.exoplayer2.i.k) buffer);
        }
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        // The SuccessContinuation overload ignores type. Target must be a
        // ConfigFetchHandler.FetchResponse and obj a ConfigContainer.
        return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        Object result;
        // Types 6, 10, 19 and 20 each cast target to a different class. Any other type treats
        // target as a Task and calls FirebaseRemoteConfig.h with both tasks. For example, type 20
        // passes a CountDownLatch to Utils.c.
        int i = this.type;
        if (i == 6) {
            result = AuthUI.d((FirebaseUser) this.target, task);
        } else if (i == 10) {
            result = AuthOperationManager.a((AuthCredential) this.target, task);
        } else if (i == 19) {
            result = SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
        } else if (i != 20) {
            result = FirebaseRemoteConfig.h((com.google.android.gms.tasks.Task) this.target, task);
        } else {
            result = Utils.c((CountDownLatch) this.target, task);
        }
        return result;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Ignores type and returns the target's converted time directly, so a
        // com.applovin.exoplayer2.e.p target fully decides the result.
        return ((com.applovin.exoplayer2.e.p) this.target).a(timeUs);
    }
}
