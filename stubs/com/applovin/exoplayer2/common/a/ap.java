// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.common.a;

import java.util.Collection;

public class ap {
    public Collection a(Object value) {
        return null;
    }
}
