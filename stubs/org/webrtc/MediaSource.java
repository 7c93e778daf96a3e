// Stand-in for the WebRTC SDK (org.webrtc): a source feeding local tracks.
package org.webrtc;

public class MediaSource {

    MediaSource() {
    }

    /** Nothing is held by the stand-in, so there is nothing to free. */
    public void dispose() {
    }
}
