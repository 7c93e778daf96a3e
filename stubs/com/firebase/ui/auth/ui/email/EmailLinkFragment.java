// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.ui.email;

import android.view.View;

public class EmailLinkFragment {
    public static void b(EmailLinkFragment emailLinkFragment, String text, View view) {
    }
}
