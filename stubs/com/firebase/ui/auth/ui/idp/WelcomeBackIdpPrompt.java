// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.ui.idp;

import android.view.View;

public class WelcomeBackIdpPrompt {
    public static void c(WelcomeBackIdpPrompt welcomeBackIdpPrompt, String text, View view) {
    }
}
