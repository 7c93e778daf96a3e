/*
 * Packs many small callbacks into one class: an AppLovin bundle decoder, Task continuations,
 * failure listeners, a library version extractor, a data-transport Transformer and an InMobi
 * impression callback. Each method switches on the int type to pick the static method that does
 * the work. Every static instance fixes a type from 0 to 25, and a method called with a type it
 * has no case for takes its default branch. Type is the only field, so the shared instances hold
 * no per-call state and can be reused.
 */
package melvaren;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;
import com.applovin.exoplayer2.j.c;
import com.applovin.exoplayer2.m.o;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.util.data.ProviderUtils;
import com.firebase.ui.auth.viewmodel.idp.LinkingSocialProviderResponseHandler;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.inmobi.media.ef;
import com.inmobi.media.eh;

// Each shared instance serves one callback; the type selects the target inside each method.
public final class MultiFunctionAdapter implements g_2.a, Continuation, OnFailureListener, LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation, eh.a, com.google.android.play.core.tasks.OnFailureListener {
    /**
     * Types 0 to 6 each have their own case in fromBundle. Type 7 has none and reaches o.b through
     * the default branch.
     */
    public static final MultiFunctionAdapter bundleDecoder0 = new MultiFunctionAdapter(0);
    public static final MultiFunctionAdapter bundleDecoder1 = new MultiFunctionAdapter(1);
    public static final MultiFunctionAdapter bundleDecoder2 = new MultiFunctionAdapter(2);
    public static final MultiFunctionAdapter bundleDecoder3 = new MultiFunctionAdapter(3);
    public static final MultiFunctionAdapter bundleDecoder4 = new MultiFunctionAdapter(4);
    public static final MultiFunctionAdapter bundleDecoder5 = new MultiFunctionAdapter(5);
    public static final MultiFunctionAdapter bundleDecoder6 = new MultiFunctionAdapter(6);
    public static final MultiFunctionAdapter bundleDecoder7 = new MultiFunctionAdapter(7);
    /**
     * Types 8 to 10 are the cases of then(Task): 8 goes to AuthUI.a, 9 to AuthUI.g and 10 to
     * ProviderUtils.a. Any other type used there goes to FcmBroadcastProcessor.b.
     */
    public static final MultiFunctionAdapter taskHandlerAuthSignIn = new MultiFunctionAdapter(8);
    public static final MultiFunctionAdapter taskHandlerAuthLink = new MultiFunctionAdapter(9);
    public static final MultiFunctionAdapter taskHandlerProvider = new MultiFunctionAdapter(10);
    /**
     * 11 is the only value that onFailure routes to the linking handler. Every other instance
     * ignores the failure.
     */
    public static final MultiFunctionAdapter linkingFailureHandler = new MultiFunctionAdapter(11);
    /**
     * Type 12 has no case in extract, so it reaches FirebaseCommonRegistrar.a through the default
     * branch. Types 13 to 15 map to b, c and d.
     */
    public static final MultiFunctionAdapter contextExtractorDefault = new MultiFunctionAdapter(12);
    public static final MultiFunctionAdapter contextExtractorB = new MultiFunctionAdapter(13);
    public static final MultiFunctionAdapter contextExtractorC = new MultiFunctionAdapter(14);
    public static final MultiFunctionAdapter contextExtractorD = new MultiFunctionAdapter(15);
    /**
     * Only 17 has its own case in apply. Types 16, 18, 19 and every other type take the default,
     * which casts the input to MessagingClientEventExtension and returns its byte array.
     */
    public static final MultiFunctionAdapter messageSerializer = new MultiFunctionAdapter(16);
    public static final MultiFunctionAdapter reportSerializerA = new MultiFunctionAdapter(17);
    public static final MultiFunctionAdapter reportSerializerB = new MultiFunctionAdapter(18);
    public static final MultiFunctionAdapter reportSerializerC = new MultiFunctionAdapter(19);
    /**
     * In then(Object), 20 maps to FirebaseRemoteConfig.e with a ConfigContainer, 21 to c, and
     * every other type, such as 22, to a; both c and a receive a FetchResponse.
     */
    public static final MultiFunctionAdapter remoteConfigContainer = new MultiFunctionAdapter(20);
    public static final MultiFunctionAdapter remoteConfigFetch = new MultiFunctionAdapter(21);
    public static final MultiFunctionAdapter remoteConfigDefault = new MultiFunctionAdapter(22);
    /**
     * Types 23 to 25 appear in no switch, so whichever interface they are called through, they
     * take that method's default branch.
     */
    public static final MultiFunctionAdapter loggerA = new MultiFunctionAdapter(23);
    public static final MultiFunctionAdapter loggerB = new MultiFunctionAdapter(24);
    public static final MultiFunctionAdapter loggerC = new MultiFunctionAdapter(25);
    public final int type;

    public MultiFunctionAdapter(int type) {
        this.type = type;
    }

    @Override // com.applovin.exoplayer2.g_2.a
    public final g_2 fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                return com.applovin.exoplayer2.h.a.a.b(bundle);
            case 1:
                return com.applovin.exoplayer2.h.a.a.a_2.b(bundle);
            case 2:
                return a_2.b(bundle);
            case 3:
                return c.c_2.d(bundle);
            case 4:
                return c.e.b(bundle);
            case 5:
                return com.applovin.exoplayer2.j.i.b(bundle);
            case 6:
                return com.applovin.exoplayer2.m.b.b(bundle);
            default:
                return o.b(bundle);
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        switch (this.type) {
            case 17:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        switch (this.type) {
            case 13:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 14:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 15:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    /**
     * This one method satisfies both the Play Services and the Play Core OnFailureListener,
     * because both declare onFailure(Exception).
     */
    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 11:
                LinkingSocialProviderResponseHandler.g(exc);
                return;
        }
    }

    /**
     * Overloads then: this form takes a task result for SuccessContinuation and returns a Task,
     * while the next form takes the Task itself for Continuation. Java binds each interface to the
     * overload whose parameter type matches.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        switch (this.type) {
            case 20:
                return FirebaseRemoteConfig.e((ConfigContainer) obj);
            case 21:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 8:
                return AuthUI.a(task);
            case 9:
                return AuthUI.g(task);
            case 10:
                return ProviderUtils.a(task);
            default:
                return FcmBroadcastProcessor.b(task);
        }
    }

    @Override // com.inmobi.media.eh.a
    public final void onImpressed(View view, Object obj) {
        // onImpressed ignores type, so any instance forwards the same way.
        ef.b(view, obj);
    }
}
