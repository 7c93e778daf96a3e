// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.viewmodel.idp;

import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

public class LinkingSocialProviderResponseHandler {
    public static void f(LinkingSocialProviderResponseHandler linkingSocialProviderResponseHandler,
            IdpResponse idpResponse, Task task) {
    }

    public static void c(LinkingSocialProviderResponseHandler linkingSocialProviderResponseHandler,
            IdpResponse idpResponse, AuthResult authResult) {
    }

    public static void a(LinkingSocialProviderResponseHandler linkingSocialProviderResponseHandler,
            AuthCredential authCredential, AuthResult authResult) {
    }

    public static void g(Exception e) {
    }
}
