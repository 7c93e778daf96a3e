/*
 * Event callback holding a source and one string. invoke hands both, plus the listener, to c for
 * type 0 and to E for every other type.
 */
package melvaren;

public final class PlayerStringCallback implements com.applovin.exoplayer2.l.p.a {
    public final int type;
    public final com.applovin.exoplayer2.a.b.a source;
    public final String value;

    public PlayerStringCallback(com.applovin.exoplayer2.a.b.a source, String value, int type) {
        this.type = type;
        this.source = source;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                // obj must be an a.b, because any other object throws ClassCastException at the
                // cast.
                com.applovin.exoplayer2.a.a.c(this.source, this.value, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.E(this.source, this.value, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
