// Stand-in for the Firebase SDK (firebase-crashlytics, not served): only the members the glue
// calls.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
