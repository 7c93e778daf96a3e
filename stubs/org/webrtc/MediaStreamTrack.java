// Stand-in for the WebRTC SDK (org.webrtc): a local or remote audio or video track.
package org.webrtc;

public class MediaStreamTrack {

    private final String id;
    private volatile boolean enabled = true;
    private volatile boolean disposed;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    String id() {
        return id;
    }

    public boolean setEnabled(boolean enable) {
        checkNotDisposed();
        enabled = enable;
        return true;
    }

    public void dispose() {
        disposed = true;
    }

    /** A disposed track cannot be used again. */
    void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("MediaStreamTrack " + id + " has been disposed.");
        }
    }
}
