/*
 * Wraps one of two Uploader steps for a given transport context as a critical section, so it can
 * run under a SynchronizationGuard and return that step's result.
 */
package melvaren;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int type;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int type) {
        this.type = type;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        // Zero runs Uploader.b and any other type runs Uploader.d. Both receive the same uploader
        // and context captured at construction.
        if (this.type != 0) {
            return Uploader.d(this.uploader, this.transportContext);
        }
        return Uploader.b(this.uploader, this.transportContext);
    }
}
