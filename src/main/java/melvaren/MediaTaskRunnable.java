/*
 * Wraps a dispatcher and a com.applovin.exoplayer2.c.e object as a Runnable that calls one of two
 * static com.applovin.exoplayer2.m.n.a methods when run.
 */
package melvaren;

public final class MediaTaskRunnable implements Runnable {
    public final int type;
    public final com.applovin.exoplayer2.m.n.a dispatcher;
    public final com.applovin.exoplayer2.c.e counters;

    public MediaTaskRunnable(com.applovin.exoplayer2.m.n.a dispatcher, com.applovin.exoplayer2.c.e counters, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Type 0 calls e. Any other value calls d.
        if (this.type != 0) {
            com.applovin.exoplayer2.m.n.a.d(this.dispatcher, this.counters);
        } else {
            com.applovin.exoplayer2.m.n.a.e(this.dispatcher, this.counters);
        }
    }
}
