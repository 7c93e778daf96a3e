// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.viewmodel.phone;

import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.AuthResult;

public class PhoneProviderResponseHandler {
    public static void a(PhoneProviderResponseHandler phoneProviderResponseHandler,
            IdpResponse idpResponse, AuthResult authResult) {
    }

    public static void b(PhoneProviderResponseHandler phoneProviderResponseHandler, Exception e) {
    }
}
