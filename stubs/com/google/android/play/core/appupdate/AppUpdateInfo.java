// Stand-in for the Play Core app update SDK: whether an update of this app is available.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of the UpdateAvailability values. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
