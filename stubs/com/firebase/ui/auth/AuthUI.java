// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

public class AuthUI {
    public static Object e(Context context, List list, Task task) {
        return null;
    }

    public static Object a(Task task) {
        return null;
    }

    public static Object g(Task task) {
        return null;
    }

    public static Object d(FirebaseUser firebaseUser, Task task) {
        return null;
    }

    public static Object b(AuthUI authUI, Task task) {
        return null;
    }

    public static Object f(AuthUI authUI, Task task) {
        return null;
    }

    public static Object c(AuthUI authUI, Context context, GoogleSignInOptions googleSignInOptions,
            Task task) {
        return null;
    }

    public static class IdpConfig {
    }
}
