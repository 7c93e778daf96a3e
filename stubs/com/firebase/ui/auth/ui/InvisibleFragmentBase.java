// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.ui;

public class InvisibleFragmentBase {
    public static void a(InvisibleFragmentBase invisibleFragmentBase) {
    }
}
