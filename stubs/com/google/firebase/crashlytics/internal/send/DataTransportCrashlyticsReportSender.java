// Stand-in for the Firebase SDK (firebase-crashlytics, not served): only the members the glue
// calls.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class DataTransportCrashlyticsReportSender {
    public static byte[] a(CrashlyticsReport crashlyticsReport) {
        return null;
    }
}
