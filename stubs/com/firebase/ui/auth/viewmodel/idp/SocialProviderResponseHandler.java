// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.viewmodel.idp;

import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

import java.util.List;

public class SocialProviderResponseHandler {
    public static void b(SocialProviderResponseHandler socialProviderResponseHandler, Exception e) {
    }

    public static void d(SocialProviderResponseHandler socialProviderResponseHandler, Exception e) {
    }

    public static void e(SocialProviderResponseHandler socialProviderResponseHandler,
            IdpResponse idpResponse, AuthCredential authCredential, Exception e) {
    }

    public static void a(SocialProviderResponseHandler socialProviderResponseHandler,
            IdpResponse idpResponse, AuthCredential authCredential, List list) {
    }

    public static void c(SocialProviderResponseHandler socialProviderResponseHandler,
            IdpResponse idpResponse, List list) {
    }

    public static void f(SocialProviderResponseHandler socialProviderResponseHandler,
            IdpResponse idpResponse, AuthResult authResult) {
    }
}
