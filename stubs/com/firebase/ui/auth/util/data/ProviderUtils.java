// Stand-in for FirebaseUI Auth (not served): only the members the glue calls.
package com.firebase.ui.auth.util.data;

import com.google.android.gms.tasks.Task;

public class ProviderUtils {
    public static Object a(Task task) {
        return null;
    }
}
