// Stand-in for the WebRTC SDK (org.webrtc): an audio track.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {

    private volatile double volume = 1.0;

    AudioTrack(String id) {
        super(id);
    }

    /** Gain of the track, 0 to 10. */
    public void setVolume(double volume) {
        checkNotDisposed();
        this.volume = volume;
    }
}
