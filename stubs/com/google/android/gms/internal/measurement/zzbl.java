// Stand-in for Google Play services (play-services-measurement, not served): only the members the
// glue calls.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
