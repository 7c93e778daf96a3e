// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.viewmodel.email;

import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

public class WelcomeBackPasswordHandler {
    public static void f(WelcomeBackPasswordHandler welcomeBackPasswordHandler,
            AuthCredential authCredential, Task task) {
    }

    public static void d(WelcomeBackPasswordHandler welcomeBackPasswordHandler,
            AuthCredential authCredential, AuthResult authResult) {
    }

    public static void a(WelcomeBackPasswordHandler welcomeBackPasswordHandler, IdpResponse idpResponse,
            AuthResult authResult) {
    }

    public static Object e(AuthCredential authCredential, IdpResponse idpResponse, Task task) {
        return null;
    }

    public static void c(WelcomeBackPasswordHandler welcomeBackPasswordHandler, Exception e) {
    }

    public static void b(WelcomeBackPasswordHandler welcomeBackPasswordHandler, Exception e) {
    }
}
