// Stand-in for the Firebase SDK (firebase-common, not served): only the members the glue calls.
package com.google.firebase.heartbeatinfo;

public class DefaultHeartBeatController {
    public static Object e(DefaultHeartBeatController defaultHeartBeatController) {
        return null;
    }

    public static Object c(DefaultHeartBeatController defaultHeartBeatController) {
        return null;
    }
}
