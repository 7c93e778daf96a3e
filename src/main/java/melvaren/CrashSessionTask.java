/*
 * Serves two unrelated deferred calls through shared untyped fields. The Uploader constructor
 * feeds execute, which runs an Uploader step inside a synchronization guard. The string
 * constructor feeds handle, which passes its values to the Crashlytics native proxy when a
 * provider becomes available.
 */
package melvaren;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashSessionTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;

    /**
     * Fills the slots with Uploader, events and transport context for execute. Calling handle on
     * such an instance throws ClassCastException at the first String cast.
     */
    public CrashSessionTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long time) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.time = time;
    }

    /**
     * Fills the slots with two strings and session data for handle, and stores time in the same
     * field. Calling execute on this instance fails its Uploader cast.
     */
    public CrashSessionTask(String str, String otherStr, long time, StaticSessionData staticSessionData) {
        this.first = str;
        this.second = otherStr;
        this.time = time;
        this.third = staticSessionData;
    }

    @Override
    public final Object execute() {
        // Passes time as the final argument to Uploader.e and returns that call's result as the
        // critical section's value.
        return Uploader.e((Uploader) this.first, (Iterable) this.second, (TransportContext) this.third, this.time);
    }

    @Override
    public final void handle(Provider provider) {
        // Keeps argument order as constructed: both strings, then time, then session data, then
        // the provider.
        CrashlyticsNativeComponentDeferredProxy.b((String) this.first, (String) this.second, this.time, (StaticSessionData) this.third, provider);
    }
}
