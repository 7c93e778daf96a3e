// Stand-in for the Firebase SDK (firebase-messaging, not served): only the members the glue calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FcmBroadcastProcessor {
    public static Object b(Task task) {
        return null;
    }
}
