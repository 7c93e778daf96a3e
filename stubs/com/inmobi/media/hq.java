// Stand-in for the InMobi SDK (not served): only the members the glue calls.
package com.inmobi.media;

public class hq {
}
