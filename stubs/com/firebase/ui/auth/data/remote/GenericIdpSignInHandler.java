// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.data.remote;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;

import java.util.List;

public class GenericIdpSignInHandler {
    public static void e(GenericIdpSignInHandler genericIdpSignInHandler, OAuthProvider oAuthProvider,
            Exception e) {
    }

    public static void c(GenericIdpSignInHandler genericIdpSignInHandler, boolean z,
            OAuthProvider oAuthProvider, AuthResult authResult) {
    }

    public static void a(GenericIdpSignInHandler genericIdpSignInHandler, boolean z,
            OAuthProvider oAuthProvider, AuthResult authResult) {
    }

    public static void b(GenericIdpSignInHandler genericIdpSignInHandler, OAuthProvider oAuthProvider,
            AuthCredential authCredential, String text, List list) {
    }

    public static void d(GenericIdpSignInHandler genericIdpSignInHandler, FirebaseAuth firebaseAuth,
            FlowParameters flowParameters, OAuthProvider oAuthProvider, Exception e) {
    }
}
