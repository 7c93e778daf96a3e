// Stand-in for the WebRTC SDK (org.webrtc): a sink that video frames are handed to.
package org.webrtc;

public class VideoRenderer {

    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    /** A video frame. The stand-in produces none. */
    public static class I420Frame {
        I420Frame() {
        }
    }

    /** Gives a frame back once it is drawn; stand-in frames hold no buffers. */
    public static void renderFrameDone(I420Frame frame) {
    }

    final Callbacks callbacks;

    public VideoRenderer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
