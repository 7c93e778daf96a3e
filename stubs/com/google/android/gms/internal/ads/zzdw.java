// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): only the members the glue
// calls.
package com.google.android.gms.internal.ads;

public class zzdw {
    public static void zze(String text, String text2) {
    }
}
