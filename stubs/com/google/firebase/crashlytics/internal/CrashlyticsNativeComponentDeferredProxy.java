// Stand-in for the Firebase SDK (firebase-crashlytics, not served): only the members the glue
// calls.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public static void a(CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy,
            Provider provider) {
    }

    public static void b(String text, String text2, long j, StaticSessionData staticSessionData,
            Provider provider) {
    }
}
