// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.util.data;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;

public class AuthOperationManager {
    public static Object a(AuthCredential authCredential, Task task) {
        return null;
    }
}
