// Stand-in for the WebRTC SDK (org.webrtc): types shared by the video views.
package org.webrtc;

public class RendererCommon {

    /** Told about frames a view draws; the stand-in draws none. */
    public interface RendererEvents {
    }

    public enum ScalingType {
        SCALE_ASPECT_FILL
    }
}
