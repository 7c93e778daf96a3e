/*
 * Event callback carrying a source, a string and two long values. invoke passes all four, plus the
 * listener, to t for type 0 or to H for any other type.
 */
package melvaren;

public final class PlayerLongCallback implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a source;
    public final String value;
    public final long firstArgument;
    public final long secondArgument;

    public PlayerLongCallback(com.applovin.exoplayer2.a.b.a source, String value, long firstArgument, long secondArgument, int type) {
        this.type = type;
        this.source = source;
        this.value = value;
        this.firstArgument = firstArgument;
        // The longs are passed in the order they are stored, firstArgument before secondArgument,
        // so swapping them at construction swaps them at the handler.
        this.secondArgument = secondArgument;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.t(this.source, this.value, this.firstArgument, this.secondArgument, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.H(this.source, this.value, this.firstArgument, this.secondArgument, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
