// Stand-in for the Firebase SDK (firebase-installations, not served): only the members the glue
// calls.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;

public class FirebaseInstallations {
    public static void b(FirebaseInstallations firebaseInstallations) {
    }

    public static Object a(FirebaseApp firebaseApp) {
        return null;
    }

    public static void d(FirebaseInstallations firebaseInstallations, boolean z) {
    }

    public static void c(FirebaseInstallations firebaseInstallations, boolean z) {
    }

    public static Object e(FirebaseInstallations firebaseInstallations) {
        return null;
    }
}
