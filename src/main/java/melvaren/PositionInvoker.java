/*
 * Captures an event, an int and a long for one of two static calls on com.applovin.exoplayer2.a.a.
 * The call is made when invoke receives a com.applovin.exoplayer2.a.b. The constructor's parameter
 * order picks the branch: (event, int, long) sets type 0 and calls U with the int before the long,
 * while (event, long, int) sets type 1 and calls C with the long before the int.
 */
package melvaren;

public final class PositionInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a event;
    public final int intArg;
    public final long longArg;

    public PositionInvoker(com.applovin.exoplayer2.a.b.a event, int intArg, long longArg) {
        this.type = 0;
        this.event = event;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    @Override
    public final void invoke(Object obj) {
        int intArg = this.intArg;
        long longArg = this.longArg;
        com.applovin.exoplayer2.a.b.a event = this.event;
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.U(event, intArg, longArg, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.C(event, longArg, intArg, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }

    public PositionInvoker(com.applovin.exoplayer2.a.b.a event, long longArg, int intArg) {
        this.type = 1;
        this.event = event;
        this.longArg = longArg;
        this.intArg = intArg;
    }
}
