/*
 * Event callback that holds a source and an exception. When invoked with a listener, it calls one
 * of four static methods on a.a, chosen by type, with those two values and the listener.
 */
package melvaren;

public final class PlayerCallbackInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a source;
    public final Exception exception;

    public PlayerCallbackInvoker(com.applovin.exoplayer2.a.b.a source, Exception exception, int type) {
        this.type = type;
        this.source = source;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                // obj is cast to a.b, so invoke must receive that type, and any other object
                // throws ClassCastException.
                com.applovin.exoplayer2.a.a.K(this.source, this.exception, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.o(this.source, this.exception, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a.T(this.source, this.exception, (com.applovin.exoplayer2.a.b) obj);
                return;
            // Type 3 and any value outside 0 to 2 use x.
            default:
                com.applovin.exoplayer2.a.a.x(this.source, this.exception, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
