// Stand-in for Google Play services (play-services-measurement, not served): only the members the
// glue calls.
package com.google.android.gms.measurement.internal;

public class zzfr {
    public zzeh zzay() {
        return new zzeh();
    }
}
