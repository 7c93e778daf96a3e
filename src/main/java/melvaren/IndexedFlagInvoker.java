/*
 * Implements com.applovin.exoplayer2.l.p.a by capturing an event, a boolean and an int. invoke
 * passes all three, plus the received object cast to com.applovin.exoplayer2.a.b, to
 * com.applovin.exoplayer2.a.a.W for type 0 or to d for every other type.
 */
package melvaren;

public final class IndexedFlagInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a event;
    public final boolean flag;
    public final int value;

    public IndexedFlagInvoker(com.applovin.exoplayer2.a.b.a event, boolean flag, int value, int type) {
        this.type = type;
        this.event = event;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        boolean flag = this.flag;
        com.applovin.exoplayer2.a.b.a event = this.event;
        int value = this.value;
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.W(event, flag, value, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.d(event, flag, value, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
