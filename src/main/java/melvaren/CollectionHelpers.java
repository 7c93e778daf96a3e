package melvaren;

import com.applovin.exoplayer2.common.a.ap;

import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CollectionHelpers<K, V> {
    /**
     * Forwards obj unchanged to map.a; a null key is allowed.
     */
    public static Collection lookupCollection(ap map, @NullableDecl Object obj) {
        return map.a(obj);
    }
}
