// Stand-in for the WebRTC SDK (org.webrtc): the camera2 API check.
package org.webrtc;

import android.content.Context;
import android.os.Build;

public class Camera2Enumerator {

    /** camera2 exists from Android 5.0 on. */
    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
