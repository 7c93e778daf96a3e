// Stand-in for the Play Core app update SDK: checks for and starts an in-app update.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {

    Task<AppUpdateInfo> getAppUpdateInfo();

    /** Returns whether an update flow was started. */
    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode);
}
