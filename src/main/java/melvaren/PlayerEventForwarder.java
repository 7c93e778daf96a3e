/*
 * Event callback that saves a source, a value of type v and info of type c.h. On invoke it passes
 * them, with the listener cast to a.b, to l for type 0 and to F otherwise.
 */
package melvaren;

public final class PlayerEventForwarder implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a source;
    public final com.applovin.exoplayer2.v value;
    public final com.applovin.exoplayer2.c.h info;

    public PlayerEventForwarder(com.applovin.exoplayer2.a.b.a source, com.applovin.exoplayer2.v value, com.applovin.exoplayer2.c.h info, int type) {
        this.type = type;
        this.source = source;
        this.value = value;
        this.info = info;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.l(this.source, this.value, this.info, (com.applovin.exoplayer2.a.b) obj);
                return;
            // Every nonzero type, negative ones included, calls F.
            default:
                com.applovin.exoplayer2.a.a.F(this.source, this.value, this.info, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
