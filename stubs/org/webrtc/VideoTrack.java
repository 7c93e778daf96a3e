// Stand-in for the WebRTC SDK (org.webrtc): a video track and the renderers it feeds. The
// stand-in carries no frames, so renderers are only attached.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {

    private final List<VideoRenderer> renderers = new CopyOnWriteArrayList<>();

    VideoTrack(String id) {
        super(id);
    }

    public void addRenderer(VideoRenderer renderer) {
        checkNotDisposed();
        renderers.add(renderer);
    }
}
