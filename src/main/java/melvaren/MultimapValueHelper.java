/*
 * Returns multimap.a(key) as a Collection. The key is annotated as possibly null.
 */
package melvaren;

import com.applovin.exoplayer2.common.a.z;

import java.util.Collection;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapValueHelper {
    public static Collection getValuesForKey(z multimap, @NullableDecl Object key) {
        return multimap.a(key);
    }
}
