/*
 * Answers fixed values for any source: findTrackInfo always returns null and isAvailable always
 * returns true.
 */
package melvaren;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ba;

public final class MediaSourceHelper {
    @Nullable
    public static ba findTrackInfo(com.applovin.exoplayer2.h.p source) {
        return null;
    }

    public static boolean isAvailable(com.applovin.exoplayer2.h.p source) {
        return true;
    }
}
