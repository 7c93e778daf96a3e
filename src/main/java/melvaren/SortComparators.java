/*
 * Comparator whose static instances each delegate to one static two-argument compare method chosen
 * by type. The inputs are pairs of c.a values, com.applovin.exoplayer2.v values, Integers or
 * Crashlytics files. Because compare casts both arguments, an instance can sort only elements of
 * the type its branch expects; anything else throws ClassCastException.
 */
package melvaren;

import com.applovin.exoplayer2.g.f.c;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SortComparators implements Comparator {
    public static final SortComparators mediaOrder = new SortComparators(0);
    public static final SortComparators trackOrder = new SortComparators(1);
    public static final SortComparators integerAscending = new SortComparators(2);
    public static final SortComparators integerDescending = new SortComparators(3);
    public static final SortComparators fileOrderA = new SortComparators(4);
    public static final SortComparators fileOrderB = new SortComparators(5);
    public final int type;

    public SortComparators(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Types 2 and 3 both compare Integers, but through different methods, e and c. Type 5 and
        // any unlisted value use CrashlyticsReportPersistence.c.
        switch (this.type) {
            case 0:
                return c.a.b((c.a) obj, (c.a) obj2);
            case 1:
                return com.applovin.exoplayer2.j.b.b((com.applovin.exoplayer2.v) obj, (com.applovin.exoplayer2.v) obj2);
            case 2:
                return com.applovin.exoplayer2.j.c.e((Integer) obj, (Integer) obj2);
            case 3:
                return com.applovin.exoplayer2.j.c.c((Integer) obj, (Integer) obj2);
            case 4:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
            default:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
        }
    }
}
