/*
 * Holds an event source, an int and two long values, and on invoke forwards them, with the
 * callback object cast to com.applovin.exoplayer2.a.b, to one of two static methods on
 * com.applovin.exoplayer2.a.a. The type set in the constructor picks the method.
 */
package melvaren;

public final class AdLoadInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a eventSource;
    public final int value;
    public final long firstTime;
    public final long secondTime;

    public AdLoadInvoker(com.applovin.exoplayer2.a.b.a eventSource, int value, long firstTime, long secondTime, int type) {
        this.type = type;
        this.eventSource = eventSource;
        this.value = value;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    @Override
    public final void invoke(Object obj) {
        // Only type 0 reaches a0. Every other value, including negatives, goes to D, with the two
        // longs passed in constructor order.
        if (this.type != 0) {
            com.applovin.exoplayer2.a.a.D(this.eventSource, this.value, this.firstTime, this.secondTime, (com.applovin.exoplayer2.a.b) obj);
        } else {
            com.applovin.exoplayer2.a.a.a0(this.eventSource, this.value, this.firstTime, this.secondTime, (com.applovin.exoplayer2.a.b) obj);
        }
    }
}
