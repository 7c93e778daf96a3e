// Stand-in for the Firebase SDK (firebase-crashlytics, not served): only the members the glue
// calls.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
