// Stand-in for the WebRTC SDK (org.webrtc): the local camera source.
package org.webrtc;

public class VideoSource extends MediaSource {
    VideoSource() {
    }
}
