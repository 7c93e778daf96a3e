// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.viewmodel.smartlock;

import com.google.android.gms.tasks.Task;

public class SmartLockHandler {
    public static void a(SmartLockHandler smartLockHandler, Task task) {
    }
}
