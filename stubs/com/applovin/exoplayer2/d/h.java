// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.d;

public class h {
    public interface a {
        com.applovin.exoplayer2.d.h.a b_3 = () -> {
        };

        void release();
    }
}
