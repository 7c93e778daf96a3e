// Stand-in for Google Play services (play-services-measurement, not served): only the members the
// glue calls. One level of the zzeh log.
package com.google.android.gms.measurement.internal;

public class zzef {
    public void zza(String message) {
    }
}
