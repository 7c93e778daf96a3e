/*
 * Defers one of two static calls on InvisibleActivityBase with the stored activity. Type 0 calls c
 * and every other type calls d; the activity reference is held for the runnable's lifetime.
 */
package melvaren;

import com.firebase.ui.auth.ui.InvisibleActivityBase;

public final class InvisibleActivityRunnable implements Runnable {
    public final int type;
    public final InvisibleActivityBase activity;

    public InvisibleActivityRunnable(InvisibleActivityBase invisibleActivityBase, int type) {
        this.type = type;
        this.activity = invisibleActivityBase;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                InvisibleActivityBase.c(this.activity);
                return;
            default:
                InvisibleActivityBase.d(this.activity);
                return;
        }
    }
}
