/*
 * Defers one of three static FirebaseMessaging methods to whichever thread runs it, passing the
 * captured instance and completion source unchanged.
 */
package melvaren;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public MessagingTaskRunnable(FirebaseMessaging messaging, TaskCompletionSource source, int mode) {
        this.mode = mode;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        // Mode 0 calls e, 1 calls j, and any other value, for example 2 or -1, calls i.
        switch (this.mode) {
            case 0:
                FirebaseMessaging.e(this.messaging, this.source);
                return;
            case 1:
                FirebaseMessaging.j(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.i(this.messaging, this.source);
                return;
        }
    }
}
