/*
 * Returns whatever b() gives for the given q source, with no checks.
 */
package melvaren;

import com.applovin.exoplayer2.ak;

public final class PlayerConfigHelper {
    public static ak getRendererConfig(com.applovin.exoplayer2.q source) {
        return source.b();
    }
}
