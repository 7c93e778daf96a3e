// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

public class ag {
    public static void j(com.inmobi.media.ag arg, com.inmobi.media.hq arg2) {
    }
}
