/*
 * Callable that runs one of two static DefaultHeartBeatController methods on the captured
 * controller and returns the result, so the work can be submitted to an executor.
 */
package melvaren;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    public final int type;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int type) {
        this.type = type;
        this.controller = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Type 0 calls e; any other type calls c.
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.e(this.controller);
            default:
                return DefaultHeartBeatController.c(this.controller);
        }
    }
}
