/*
 * Defines static enable, release and reset hooks for a com.applovin.exoplayer2.j.d target. All
 * three have empty bodies.
 */
package melvaren;

public final class PlaybackUtilsKt {
    public static final void setEnabled(com.applovin.exoplayer2.j.d target, boolean enabled) {
    }

    public static final void release(com.applovin.exoplayer2.j.d target) {
    }

    public static final void reset(com.applovin.exoplayer2.j.d target) {
    }
}
