// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

public class jg {
    public static void a(com.inmobi.media.jg arg) {
    }
}
