/*
 * Both helpers return source.b() unchanged, typed once as Set and once as SortedSet.
 */
package melvaren;

import com.applovin.exoplayer2.common.a.at;

import java.util.Set;
import java.util.SortedSet;

public final class SetViewHelper {
    public static Set asSet(at source) {
        return source.b();
    }

    public static SortedSet asSortedSet(at source) {
        return source.b();
    }
}
