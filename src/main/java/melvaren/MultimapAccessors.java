/*
 * Both helpers return multimap.c(key) unchanged, typed either as Set or as Collection. The key is
 * annotated as possibly null.
 */
package melvaren;

import com.applovin.exoplayer2.common.a.av;

import java.util.Collection;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapAccessors {
    public static Set getSet(av multimap, @NullableDecl Object key) {
        return multimap.c(key);
    }

    public static Collection getCollection(av multimap, @NullableDecl Object key) {
        return multimap.c(key);
    }
}
