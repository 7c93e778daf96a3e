// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.viewmodel.email;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.util.data.AuthOperationManager;
import com.google.firebase.auth.AuthResult;

public class EmailProviderResponseHandler {
    public static void a(EmailProviderResponseHandler emailProviderResponseHandler,
            IdpResponse idpResponse, AuthResult authResult) {
    }

    public static void b(EmailProviderResponseHandler emailProviderResponseHandler, Exception e) {
    }

    public static void c(EmailProviderResponseHandler emailProviderResponseHandler,
            AuthOperationManager authOperationManager, String text, String text2, Exception e) {
    }
}
