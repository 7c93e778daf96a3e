// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

public class cu {
    public static void c(com.inmobi.media.cu arg) {
    }

    public static void b(com.inmobi.media.cu arg, String text) {
    }
}
