// Stand-in for Google datatransport (not served): only the members the glue calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.Map;

public class Uploader {
    public static Object g(Uploader uploader, Iterable iterable) {
        return null;
    }

    public static Object c(Uploader uploader, Map arg) {
        return null;
    }

    public static Object i(Uploader uploader) {
        return null;
    }

    public static Object d(Uploader uploader, TransportContext transportContext) {
        return null;
    }

    public static Object b(Uploader uploader, TransportContext transportContext) {
        return null;
    }

    public static Object e(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        return null;
    }
}
