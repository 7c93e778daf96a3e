// Stand-in for the Play Core SDK (not served): only the members the glue calls.
package com.google.android.play.core.internal;

public class zzag {
    public void zzd(String text, Object[] objects) {
    }
}
