// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth;

import android.os.Bundle;

public class KickoffActivity {
    public static void f(KickoffActivity kickoffActivity, Bundle bundle, Void value) {
    }

    public static void e(KickoffActivity kickoffActivity, Exception e) {
    }
}
