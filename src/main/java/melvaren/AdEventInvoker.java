/*
 * Captures an event source and an int value and implements the single invoke callback of
 * com.applovin.exoplayer2.l.p.a. Each invoke passes both captured fields, plus the incoming object
 * cast to com.applovin.exoplayer2.a.b, to one of five static methods on
 * com.applovin.exoplayer2.a.a. The method is chosen by the type fixed at construction.
 */
package melvaren;

public final class AdEventInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a eventSource;
    public final int value;

    public AdEventInvoker(com.applovin.exoplayer2.a.b.a eventSource, int value, int type) {
        this.type = type;
        this.eventSource = eventSource;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0 to 3 each have their own target. Any other type, negative or above 3, falls to
        // the default branch, so an out-of-range type is never rejected.
        switch (this.type) {
            case 0:
                // Every branch casts obj the same way, so a callback object of another class
                // throws ClassCastException before any target runs.
                com.applovin.exoplayer2.a.a.n(this.eventSource, this.value, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 1:
                com.applovin.exoplayer2.a.a.Z(this.eventSource, this.value, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 2:
                com.applovin.exoplayer2.a.a.X(this.eventSource, this.value, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 3:
                com.applovin.exoplayer2.a.a.w(this.eventSource, this.value, (com.applovin.exoplayer2.a.b) obj);
                break;
            default:
                com.applovin.exoplayer2.a.a.S(this.eventSource, this.value, (com.applovin.exoplayer2.a.b) obj);
                break;
        }
    }
}
