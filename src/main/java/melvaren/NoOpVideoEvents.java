/*
 * Static methods that accept the arguments of video playback events, together with a listener from
 * com.applovin.exoplayer2.m, and ignore them. Every body is empty, so a call has no effect and
 * returns at once, whatever the arguments, null included.
 */
package melvaren;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.m.o;

public final class NoOpVideoEvents {
    /**
     * The parameter order differs between methods: count comes before time here, but time comes
     * before count in onFrameDropped.
     */
    public static void onDroppedVideoFrames(com.applovin.exoplayer2.m.n listener, int count, long time) {
    }

    public static void onFrameDropped(com.applovin.exoplayer2.m.n listener, long time, int count) {
    }

    public static void onDecoderDisabled(com.applovin.exoplayer2.m.n listener, com.applovin.exoplayer2.c.e counters) {
    }

    public static void onMediaLoaded(com.applovin.exoplayer2.m.n listener, o info) {
    }

    public static void onVideoInputFormatChanged(com.applovin.exoplayer2.m.n listener, com.applovin.exoplayer2.v format,
            @Nullable com.applovin.exoplayer2.c.h evaluation) {
    }

    public static void onVideoCodecError(com.applovin.exoplayer2.m.n listener, Exception exc) {
    }

    public static void onRenderedFirstFrame(com.applovin.exoplayer2.m.n listener, Object output, long time) {
    }

    public static void onDecoderReleased(com.applovin.exoplayer2.m.n listener, String decoderName) {
    }

    public static void onVideoDecoderInitialized(com.applovin.exoplayer2.m.n listener, String decoderName, long timestamp,
            long duration) {
    }

    @Deprecated
    public static void onFormatChanged(com.applovin.exoplayer2.m.n listener, com.applovin.exoplayer2.v format) {
    }

    public static void onDecoderInitialized(com.applovin.exoplayer2.m.n listener, com.applovin.exoplayer2.c.e counters) {
    }
}
