// Stand-in for the Firebase SDK (firebase-crashlytics, not served): only the members the glue
// calls.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    public static int a(File file, File file2) {
        return 0;
    }

    public static int c(File file, File file2) {
        return 0;
    }
}
