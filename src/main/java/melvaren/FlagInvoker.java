/*
 * Implements com.applovin.exoplayer2.l.p.a by capturing an event and a boolean. invoke passes
 * both, plus the object it receives, to one of four static methods on com.applovin.exoplayer2.a.a
 * chosen by type. That object is cast to com.applovin.exoplayer2.a.b, so any other class throws
 * ClassCastException.
 */
package melvaren;

public final class FlagInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a event;
    public final boolean flag;

    public FlagInvoker(com.applovin.exoplayer2.a.b.a event, boolean flag, int type) {
        this.type = type;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        boolean flag = this.flag;
        com.applovin.exoplayer2.a.b.a event = this.event;
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.O(event, flag, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.Y(event, flag, (com.applovin.exoplayer2.a.b) obj);
                return;
            case 2:
                com.applovin.exoplayer2.a.a.i(event, flag, (com.applovin.exoplayer2.a.b) obj);
                return;
            // Type 3 and any value outside 0 to 2 call A.
            default:
                com.applovin.exoplayer2.a.a.A(event, flag, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
