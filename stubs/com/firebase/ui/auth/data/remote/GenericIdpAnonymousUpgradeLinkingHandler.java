// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.data.remote;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.OAuthProvider;

public class GenericIdpAnonymousUpgradeLinkingHandler {
    public static void f(GenericIdpAnonymousUpgradeLinkingHandler genericIdpAnonymousUpgradeLinkingHandler,
            Exception e) {
    }

    public static void g(GenericIdpAnonymousUpgradeLinkingHandler genericIdpAnonymousUpgradeLinkingHandler,
            boolean z, OAuthProvider oAuthProvider, AuthResult authResult) {
    }
}
