/*
 * Pairs an event source with a com.applovin.exoplayer2.c.e object and on invoke passes both, plus
 * the callback object cast to com.applovin.exoplayer2.a.b, to a static method on
 * com.applovin.exoplayer2.a.a. The method is picked from four by the constructor's type.
 */
package melvaren;

public final class AdPlaybackInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a eventSource;
    public final com.applovin.exoplayer2.c.e counters;

    public AdPlaybackInvoker(com.applovin.exoplayer2.a.b.a eventSource, com.applovin.exoplayer2.c.e counters, int type) {
        this.type = type;
        this.eventSource = eventSource;
        this.counters = counters;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0, 1 and 2 map to R, G and s. Any other value, including negatives or 3 and above,
        // runs j0.
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.R(this.eventSource, this.counters, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 1:
                com.applovin.exoplayer2.a.a.G(this.eventSource, this.counters, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 2:
                com.applovin.exoplayer2.a.a.s(this.eventSource, this.counters, (com.applovin.exoplayer2.a.b) obj);
                break;
            default:
                com.applovin.exoplayer2.a.a.j0(this.eventSource, this.counters, (com.applovin.exoplayer2.a.b) obj);
                break;
        }
    }
}
