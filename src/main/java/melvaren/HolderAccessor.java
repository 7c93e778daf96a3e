/*
 * Static bridge that returns whatever the holder's c method returns, unchanged.
 */
package melvaren;

public final class HolderAccessor {

    public static com.applovin.exoplayer2.k.i getInner(com.applovin.exoplayer2.k.t.b holder) {
        return holder.c();
    }
}
