// Stand-in for the WebRTC SDK (org.webrtc): a device with one back and one front camera. Their
// capturers produce no frames; switching flips between the two.
package org.webrtc;

import java.util.Arrays;

public class Camera1Enumerator implements CameraEnumerator {

    private static final String[] DEVICE_NAMES = {
            "Camera 0, Facing back, Orientation 90",
            "Camera 1, Facing front, Orientation 270"
    };

    /** Frames are not produced, so how they would be delivered does not matter here. */
    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return DEVICE_NAMES.clone();
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return deviceName.contains("Facing front");
    }

    /** null for a name this device does not have. */
    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        if (!Arrays.asList(DEVICE_NAMES).contains(deviceName)) {
            return null;
        }
        return new Capturer(deviceName);
    }

    private final class Capturer implements CameraVideoCapturer {
        private volatile String deviceName;

        Capturer(String deviceName) {
            this.deviceName = deviceName;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
        }

        @Override
        public void stopCapture() {
        }

        @Override
        public void dispose() {
        }

        @Override
        public void switchCamera(CameraSwitchHandler switchEventsHandler) {
            boolean toFront = !isFrontFacing(deviceName);
            for (String name : DEVICE_NAMES) {
                if (isFrontFacing(name) == toFront) {
                    deviceName = name;
                    break;
                }
            }
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchDone(toFront);
            }
        }
    }
}
