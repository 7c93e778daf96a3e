/*
 * Static methods that take an an.b listener first and event data after. All bodies are empty, so a
 * call has no effect and every argument, null included, is ignored.
 */
package melvaren;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.ad;

// No-op default callbacks for an.b listeners.
public final class PlayerListenerStubs {

    public static void onMediaItemTransition(an.b listener, @Nullable ab mediaItem, int reason) {
    }

    public static void onPlaylistMetadataChanged(an.b listener, ac playlistMetadata) {
    }

    public static void onMediaMetadataChanged(an.b listener, ak mediaMetadata) {
    }

    public static void onPlaybackParametersChanged(an.b listener, am playbackParameters) {
    }

    public static void onAvailableCommandsChanged(an.b listener, an.a availableCommands) {
    }

    public static void onPositionDiscontinuity(an.b listener, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void onTimelineChanged(an.b listener, an timeline, an.c timelineChangeReason) {
    }

    public static void onTracksChanged(an.b listener, ba trackGroups, int reason) {
    }

    public static void onTrackSelectionChanged(an.b listener, ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {
    }

    /**
     * Deprecated, yet still callable as a no-op; onPlayWhenReadyChanged and onPlaybackStateChanged
     * below take the same two values as separate calls.
     */
    @Deprecated
    public static void onPlayerStateChanged(an.b listener, boolean playWhenReady, int playbackState) {
    }

    /**
     * Deprecated and takes only the listener; nothing happens when it is called.
     */
    @Deprecated
    public static void onSeekProcessed(an.b listener) {
    }

    /**
     * The int parameter is named shuffleModeEnabled, while onShuffleModeEnabledChanged below takes
     * a boolean; neither body reads its value.
     */
    public static void onShuffleModeChanged(an.b listener, int shuffleModeEnabled) {
    }

    /**
     * error is an ak marked Nullable, the same type onMediaMetadataChanged takes; null is accepted
     * because the body is empty.
     */
    public static void onPlayerErrorChanged(an.b listener, @Nullable ak error) {
    }

    public static void onPlayWhenReadyChanged(an.b listener, boolean playWhenReady, int reason) {
    }

    public static void onIsPlayingChanged(an.b listener, boolean isPlaying) {
    }

    public static void onPlaybackStateChanged(an.b listener, int playbackState) {
    }

    /**
     * Deprecated loading callback; the isLoading flag is dropped.
     */
    @Deprecated
    public static void onLoadingChanged(an.b listener, boolean isLoading) {
    }

    public static void onRepeatModeChanged(an.b listener, int repeatMode) {
    }

    public static void onShuffleModeEnabledChanged(an.b listener, boolean shuffleModeEnabled) {
    }

    /**
     * Deprecated here, although the same-named callback carries no deprecation mark in the an.d
     * stubs.
     */
    @Deprecated
    public static void onPlaybackSuppressionReasonChanged(an.b listener, int playbackSuppressionReason) {
    }

    public static void onSkipSilenceEnabledChanged(an.b listener, boolean skipSilenceEnabled) {
    }
}
