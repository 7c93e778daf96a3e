// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.ui;

public class InvisibleActivityBase {
    public static void c(InvisibleActivityBase invisibleActivityBase) {
    }

    public static void d(InvisibleActivityBase invisibleActivityBase) {
    }
}
