/*
 * Static notification hooks for audio position, sink errors, end of playback and decoder start.
 * Every body is empty, so a call returns at once and never touches the listener.
 */
package melvaren;

public final class AudioRendererEvents {
    public static void notifyAudioPosition(com.applovin.exoplayer2.b.h.c listener, long position) {
    }

    public static void notifyAudioError(com.applovin.exoplayer2.b.h.c listener, Exception audioSinkError) {
    }

    public static void notifyAudioEnded(com.applovin.exoplayer2.b.h.c listener) {
    }

    public static void notifyDecoderInitialized(com.applovin.exoplayer2.b.h.c listener, long decoderInitializedTimestamp) {
    }
}
