// Stand-in for Google Play services (play-services-measurement, not served): only the members the
// glue calls. The log that zzfr.zzay() gives.
package com.google.android.gms.measurement.internal;

public class zzeh {
    public zzef zzd() {
        return new zzef();
    }

    public zzef zzj() {
        return new zzef();
    }

    public zzef zzk() {
        return new zzef();
    }
}
