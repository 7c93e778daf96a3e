// Stand-in for the WebRTC SDK (org.webrtc): the local microphone source.
package org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource() {
    }
}
