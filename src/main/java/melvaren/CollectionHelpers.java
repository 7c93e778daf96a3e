package melvaren;

import com.applovin.exoplayer2.common.a.ap;

import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CollectionHelpers {
    /**
     * Forwards key unchanged to map.a; a null key is allowed.
     */
    public static Collection lookupCollection(ap map, @NullableDecl Object key) {
        return map.a(key);
    }
}
