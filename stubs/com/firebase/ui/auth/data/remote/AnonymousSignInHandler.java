// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.data.remote;

import com.google.firebase.auth.AuthResult;

public class AnonymousSignInHandler {
    public static void b(AnonymousSignInHandler anonymousSignInHandler, AuthResult authResult) {
    }

    public static void a(AnonymousSignInHandler anonymousSignInHandler, Exception e) {
    }
}
