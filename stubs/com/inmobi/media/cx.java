// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

public class cx {
    public static void a(com.inmobi.media.cx arg) {
    }
}
