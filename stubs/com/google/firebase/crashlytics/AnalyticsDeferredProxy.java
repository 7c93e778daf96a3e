// Stand-in for the Firebase SDK (firebase-crashlytics, not served): only the members the glue
// calls.
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Provider;

public class AnalyticsDeferredProxy {
    public static void b(AnalyticsDeferredProxy analyticsDeferredProxy, String text, Bundle bundle) {
    }

    public static void a(AnalyticsDeferredProxy analyticsDeferredProxy, Provider provider) {
    }

    public static void c(AnalyticsDeferredProxy analyticsDeferredProxy, BreadcrumbHandler breadcrumbHandler) {
    }
}
