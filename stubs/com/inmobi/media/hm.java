// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

public class hm {
    public hm(Exception cause) {
    }
}
