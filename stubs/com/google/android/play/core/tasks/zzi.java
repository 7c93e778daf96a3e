// Stand-in for the Play Core SDK (not served): only the members the glue calls.
package com.google.android.play.core.tasks;

public class zzi {
    public zzi() {
    }
}
