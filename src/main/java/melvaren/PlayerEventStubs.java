/*
 * Static methods that take an an.d listener first and event data after. Every body is empty, so
 * each call returns at once without reading the listener or any argument, and null values pass
 * through harmlessly.
 */
package melvaren;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.m.o;

import java.util.List;

// No-op default callbacks for an.d listeners.
public final class PlayerEventStubs {

    /**
     * Takes nothing but the listener, which is never dereferenced, so a null listener does not
     * throw here.
     */
    public static void onPlayerReleased(an.d listener) {
    }

    public static void onVolumeChanged(an.d listener, float volume) {
    }

    public static void onSurfaceSizeChanged(an.d listener, int width, int height) {
    }

    public static void onDeviceVolumeChanged(an.d listener, int volume, boolean muted) {
    }

    /**
     * mediaItem is marked Nullable and reason is an int; neither is checked or stored.
     */
    public static void onMediaItemTransition(an.d listener, @Nullable ab mediaItem, int reason) {
    }

    public static void onPlaylistMetadataChanged(an.d listener, ac playlistMetadata) {
    }

    public static void onMediaMetadataChanged(an.d listener, ak mediaMetadata) {
    }

    public static void onPlaybackParametersChanged(an.d listener, am playbackParameters) {
    }

    public static void onAvailableCommandsChanged(an.d listener, an.a availableCommands) {
    }

    /**
     * Both positions and the reason are discarded, so no position comparison takes place here.
     */
    public static void onPositionDiscontinuity(an.d listener, an.e oldPosition, an.e newPosition, int reason) {
    }

    public static void onTimelineChanged(an.d listener, an timeline, an.c reason) {
    }

    public static void onTracksChanged(an.d listener, ba trackGroups, int reason) {
    }

    /**
     * Takes cues as a single a_2 value, while onCueList below takes a raw List; both ignore the
     * value.
     */
    public static void onCues(an.d listener, a_2 cues) {
    }

    /**
     * Receives a com.applovin.exoplayer2.h.ad and a com.applovin.exoplayer2.j.h, unlike
     * onTracksChanged above, which takes a ba and an int.
     */
    public static void onTrackSelectionChanged(an.d listener, ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {
    }

    public static void onVideoSizeChanged(an.d listener, o videoSize) {
    }

    public static void onPlayerError(an.d listener, com.applovin.exoplayer2.o error) {
    }

    /**
     * The raw List has no element type, so any list, whether empty or null, is accepted and left
     * untouched.
     */
    public static void onCueList(an.d listener, List cueList) {
    }

    public static void onIsLoadingChanged(an.d listener, boolean isLoading) {
    }

    public static void onPlaybackStateChanged(an.d listener, int playbackState) {
    }

    public static void onAudioAttributesChanged(an.d listener, @Nullable ak audioAttributes) {
    }

    public static void onPlayWhenReadyChanged(an.d listener, boolean playWhenReady, int reason) {
    }

    public static void onIsPlayingChanged(an.d listener, boolean isPlaying) {
    }

    public static void onRepeatModeChanged(an.d listener, int repeatMode) {
    }

    public static void onPlaybackSuppressionReasonChanged(an.d listener, int playbackSuppressionReason) {
    }

    public static void onShuffleModeEnabledChanged(an.d listener, boolean shuffleModeEnabled) {
    }

    public static void onSkipSilenceEnabledChanged(an.d listener, boolean skipSilenceEnabled) {
    }
}
