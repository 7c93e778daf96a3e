// Stand-in for the WebRTC SDK (org.webrtc): a data channel. The stand-in opens none.
package org.webrtc;

public class DataChannel {
    private DataChannel() {
    }
}
