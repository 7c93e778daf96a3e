// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.viewmodel.email;

import com.google.android.gms.tasks.Task;

public class RecoverPasswordHandler {
    public static void a(RecoverPasswordHandler recoverPasswordHandler, String text, Task task) {
    }
}
