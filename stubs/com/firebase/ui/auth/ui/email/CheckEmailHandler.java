// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.ui.email;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.Task;

public class CheckEmailHandler {
    public static void a(CheckEmailHandler checkEmailHandler, String text, Task task) {
    }

    public static void b(CheckEmailHandler checkEmailHandler, String text, Credential credential, Task task) {
    }
}
