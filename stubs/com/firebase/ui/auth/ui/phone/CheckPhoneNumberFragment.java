// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.ui.phone;

public class CheckPhoneNumberFragment {
    public static void b(CheckPhoneNumberFragment checkPhoneNumberFragment) {
    }
}
