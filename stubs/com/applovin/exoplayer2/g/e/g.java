// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.g.e;

public class g {
    public static boolean c(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    public interface a {
        boolean evaluate(int i, int i2, int i3, int i4, int i5);
    }
}
