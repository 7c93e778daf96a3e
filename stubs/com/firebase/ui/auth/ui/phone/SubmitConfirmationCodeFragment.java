// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.ui.phone;

import android.view.View;

public class SubmitConfirmationCodeFragment {
    public static void a(SubmitConfirmationCodeFragment submitConfirmationCodeFragment) {
    }

    public static void c(SubmitConfirmationCodeFragment submitConfirmationCodeFragment, View view) {
    }

    public static void d(SubmitConfirmationCodeFragment submitConfirmationCodeFragment, View view) {
    }
}
