package melvaren;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

/**
 * The defaults of an extractors factory: no extractors of its own, and the same set for every
 * URI and response headers.
 */
public final class ExtractorsFactoryDefaults {
    public static h_2[] defaultExtractors() {
        return new h_2[0];
    }

    public static h_2[] createExtractors(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
