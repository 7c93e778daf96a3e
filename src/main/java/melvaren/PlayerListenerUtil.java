/*
 * Swaps player sessions. replaceListener calls a with a null d.g.a on the previous session and b
 * with null on the current one, and isListening answers false.
 */
package melvaren;

import androidx.annotation.Nullable;

public final class PlayerListenerUtil {
    public static void replaceListener(@Nullable com.applovin.exoplayer2.d.f current, @Nullable com.applovin.exoplayer2.d.f previous) {
        // When both are the same reference, or both are null, nothing is called.
        if (current != previous) {
            if (previous != null) {
                previous.a((com.applovin.exoplayer2.d.g.a) null);
            }
            if (current != null) {
                current.b(null);
            }
        }
    }

    public static boolean isListening(com.applovin.exoplayer2.d.f session) {
        // Returns false for any session without reading it.
        return false;
    }
}
