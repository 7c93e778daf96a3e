/*
 * Holds one event source, load info, media info and type, all final and set once, and on each
 * invoke hands them with the listener object to one of three static methods of
 * com.applovin.exoplayer2.a.a.
 */
package melvaren;

/**
 * Forwards one load event with its load info and media info. Types 0 and 1 have their own
 * handlers, and every other value uses L.
 */
public final class LoadEventInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a eventSource;
    public final com.applovin.exoplayer2.h.j loadInfo;
    public final com.applovin.exoplayer2.h.m mediaInfo;

    public LoadEventInvoker(com.applovin.exoplayer2.a.b.a eventSource, com.applovin.exoplayer2.h.j loadInfo, com.applovin.exoplayer2.h.m mediaInfo, int type) {
        this.type = type;
        this.eventSource = eventSource;
        this.loadInfo = loadInfo;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // Because type never changes, an instance always takes the same branch; the cast of obj
        // happens inside the branch, so an object of the wrong type throws ClassCastException at
        // invoke, not at construction.
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.J(this.eventSource, this.loadInfo, this.mediaInfo, (com.applovin.exoplayer2.a.b) obj);
                break;
            case 1:
                com.applovin.exoplayer2.a.a.r(this.eventSource, this.loadInfo, this.mediaInfo, (com.applovin.exoplayer2.a.b) obj);
                break;
            default:
                com.applovin.exoplayer2.a.a.L(this.eventSource, this.loadInfo, this.mediaInfo, (com.applovin.exoplayer2.a.b) obj);
                break;
        }
    }
}
