// Stand-in for the WebRTC SDK (org.webrtc): a local video capturer.
package org.webrtc;

public interface VideoCapturer {

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
