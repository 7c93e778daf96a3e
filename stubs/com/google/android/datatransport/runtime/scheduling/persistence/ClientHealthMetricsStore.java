// Stand-in for Google datatransport (not served): only the members the glue calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
