// Stand-in for the WebRTC SDK (org.webrtc): the receiver of a remote track. The stand-in reports
// remote media as streams (onAddStream), so it makes none.
package org.webrtc;

public class RtpReceiver {
    private RtpReceiver() {
    }
}
