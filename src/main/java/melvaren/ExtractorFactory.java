/*
 * Lets one class act as many small media-library callbacks. Each shared VARIANT_n instance carries
 * an index, and the interface methods switch on it to pick a static factory, predicate or call.
 * createExtractors maps fourteen indexes to specific extractor arrays and sends the rest to a
 * default array. a(Uri, Map) hands this instance to ExtractorsFactoryDefaults. accept and evaluate
 * use the index for only a few cases, and fromBundle and invoke ignore it. The final index is the
 * only state.
 */
package melvaren;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.h.c;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.g_2;

import java.util.Map;

public final class ExtractorFactory implements com.applovin.exoplayer2.l.p.b, g_2.a,
        com.applovin.exoplayer2.l.h, com.applovin.exoplayer2.d.h.a, com.applovin.exoplayer2.e.l,
        com.applovin.exoplayer2.g.e.g.a {
    /**
     * Thirty preset instances with indexes 0 to 29, listed in string order so 10 follows 1. The
     * constructor is public, so an index outside this range can still be made, and it then takes
     * every method's default branch.
     */
    public static final ExtractorFactory VARIANT_0 = new ExtractorFactory(0);
    public static final ExtractorFactory VARIANT_1 = new ExtractorFactory(1);
    public static final ExtractorFactory VARIANT_10 = new ExtractorFactory(10);
    public static final ExtractorFactory VARIANT_11 = new ExtractorFactory(11);
    public static final ExtractorFactory VARIANT_12 = new ExtractorFactory(12);
    public static final ExtractorFactory VARIANT_13 = new ExtractorFactory(13);
    public static final ExtractorFactory VARIANT_14 = new ExtractorFactory(14);
    public static final ExtractorFactory VARIANT_15 = new ExtractorFactory(15);
    public static final ExtractorFactory VARIANT_16 = new ExtractorFactory(16);
    public static final ExtractorFactory VARIANT_17 = new ExtractorFactory(17);
    public static final ExtractorFactory VARIANT_18 = new ExtractorFactory(18);
    public static final ExtractorFactory VARIANT_19 = new ExtractorFactory(19);
    public static final ExtractorFactory VARIANT_2 = new ExtractorFactory(2);
    public static final ExtractorFactory VARIANT_20 = new ExtractorFactory(20);
    public static final ExtractorFactory VARIANT_21 = new ExtractorFactory(21);
    public static final ExtractorFactory VARIANT_22 = new ExtractorFactory(22);
    public static final ExtractorFactory VARIANT_23 = new ExtractorFactory(23);
    public static final ExtractorFactory VARIANT_24 = new ExtractorFactory(24);
    public static final ExtractorFactory VARIANT_25 = new ExtractorFactory(25);
    public static final ExtractorFactory VARIANT_26 = new ExtractorFactory(26);
    public static final ExtractorFactory VARIANT_27 = new ExtractorFactory(27);
    public static final ExtractorFactory VARIANT_28 = new ExtractorFactory(28);
    public static final ExtractorFactory VARIANT_29 = new ExtractorFactory(29);
    public static final ExtractorFactory VARIANT_3 = new ExtractorFactory(3);
    public static final ExtractorFactory VARIANT_4 = new ExtractorFactory(4);
    public static final ExtractorFactory VARIANT_5 = new ExtractorFactory(5);
    public static final ExtractorFactory VARIANT_6 = new ExtractorFactory(6);
    public static final ExtractorFactory VARIANT_7 = new ExtractorFactory(7);
    public static final ExtractorFactory VARIANT_8 = new ExtractorFactory(8);
    public static final ExtractorFactory VARIANT_9 = new ExtractorFactory(9);
    /**
     * Set once at construction and read by each switch below.
     */
    public final int variantIndex;

    public ExtractorFactory(int variantIndex) {
        this.variantIndex = variantIndex;
    }

    @Override
    public final h_2[] createExtractors() {
        switch (this.variantIndex) {
            case 13:
                return com.applovin.exoplayer2.e.a.a.e();
            case 14:
                return com.applovin.exoplayer2.e.b.b.d();
            case 15:
                return com.applovin.exoplayer2.e.c.b.e();
            case 16:
                return com.applovin.exoplayer2.e.e.d.i();
            case 17:
                return com.applovin.exoplayer2.e.f.d.e();
            case 19:
                return com.applovin.exoplayer2.e.g.e.e();
            case 20:
                return com.applovin.exoplayer2.e.g.g.g();
            case 21:
                return c.b();
            case 22:
                return com.applovin.exoplayer2.e.i.a.b();
            case 23:
                return ac.e();
            case 24:
                return com.applovin.exoplayer2.e.i.c.b();
            case 25:
                return com.applovin.exoplayer2.e.i.e.b();
            case 26:
                return com.applovin.exoplayer2.e.i.w.b();
            case 27:
                return com.applovin.exoplayer2.e.j.a.d();
            default:
                return ExtractorsFactoryDefaults.defaultExtractors();
        }
    }

    @Override
    public final void release() {
        // On first use this loads ExtractorWarmup, which runs its static block that reads the
        // shared b_3 instance. Later calls run an empty method.
        ExtractorWarmup.warmUp();
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // All fifteen branches make the same call with this instance, the uri and the map, so
        // which branch is taken makes no difference to the call made.
        switch (this.variantIndex) {
            case 13:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 14:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 15:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 16:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 17:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 19:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 20:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 21:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 22:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 23:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 24:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 25:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 26:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            case 27:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
            default:
                return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Casts obj to com.applovin.exoplayer2.d.g.a and calls one no-argument method on it: index
        // 9 calls c, 10 calls a, and every other index, for example 0, calls b. A null obj throws
        // NullPointerException.
        switch (this.variantIndex) {
            case 9:
                ((com.applovin.exoplayer2.d.g.a) obj).c();
                return;
            case 10:
                ((com.applovin.exoplayer2.d.g.a) obj).a();
                return;
            default:
                ((com.applovin.exoplayer2.d.g.a) obj).b();
                return;
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Index 18 forwards the five ints unchanged to e.f.d.f. All others forward them to
        // g.e.g.c, and the boolean result is returned.
        switch (this.variantIndex) {
            case 18:
                return com.applovin.exoplayer2.e.f.d.f(i, i2, i3, i4, i5);
            default:
                return com.applovin.exoplayer2.g.e.g.c(i, i2, i3, i4, i5);
        }
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Ignores the index, so every instance rebuilds from the bundle through b.d.b.
        return com.applovin.exoplayer2.b.d.b(bundle);
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m events) {
        // Ignores the index and passes the listener, cast to com.applovin.exoplayer2.a.b, together
        // with the events to i0.
        com.applovin.exoplayer2.a.a.i0((com.applovin.exoplayer2.a.b) obj, events);
    }
}
