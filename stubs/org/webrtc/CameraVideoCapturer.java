// Stand-in for the WebRTC SDK (org.webrtc): a capturer reading one of the device's cameras.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {

    /** Told about camera events; the stand-in reports none. */
    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);
    }

    /** Moves capture to the camera facing the other way. */
    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
