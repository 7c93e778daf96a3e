/*
 * Defers a call on a com.applovin.exoplayer2.m.n.a dispatcher with one int and one long argument,
 * choosing between two static targets by which constructor built it.
 */
package melvaren;

public final class AdRunnable implements Runnable {
    public final int type;
    public final com.applovin.exoplayer2.m.n.a dispatcher;
    public final int intValue;
    public final long longValue;

    /**
     * Declaring the int before the long fixes type to 1, so new AdRunnable(d, 5, 10L) later runs
     * g(d, 5, 10).
     */
    public AdRunnable(com.applovin.exoplayer2.m.n.a dispatcher, int intValue, long longValue) {
        this.type = 1;
        this.dispatcher = dispatcher;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    /**
     * Declaring the long first fixes type to 0, so new AdRunnable(d, 10L, 5) later runs i(d, 10,
     * 5). Swapping argument order therefore switches the target.
     */
    public AdRunnable(com.applovin.exoplayer2.m.n.a dispatcher, long longValue, int intValue) {
        this.type = 0;
        this.dispatcher = dispatcher;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public final void run() {
        // Type can only be 0 or 1 because no constructor accepts it, so this test covers every
        // instance.
        if (this.type != 0) {
            com.applovin.exoplayer2.m.n.a.g(this.dispatcher, this.intValue, this.longValue);
        } else {
            com.applovin.exoplayer2.m.n.a.i(this.dispatcher, this.longValue, this.intValue);
        }
    }
}
