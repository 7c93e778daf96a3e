// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.ui.idp;

import android.view.View;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.viewmodel.ProviderSignInBase;

public class AuthMethodPickerActivity {
    public static void c(AuthMethodPickerActivity authMethodPickerActivity,
            ProviderSignInBase providerSignInBase, AuthUI.IdpConfig idpConfig, View view) {
    }
}
