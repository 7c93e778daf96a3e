// Stand-in for Google Play services (play-services-measurement, not served): only the members the
// glue calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class zzh {
    public static void zzh(String text, int i, List list) {
    }
}
