// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.data.remote;

import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class SignInKickstarter {
    public static void d(SignInKickstarter signInKickstarter, Credential credential, Exception e) {
    }

    public static void e(SignInKickstarter signInKickstarter, IdpResponse idpResponse,
            AuthResult authResult) {
    }

    public static void c(SignInKickstarter signInKickstarter, Task task) {
    }

    public static void b(SignInKickstarter signInKickstarter, Exception e) {
    }

    public static void a(SignInKickstarter signInKickstarter, AuthResult authResult) {
    }
}
