// Stand-in for the Play Core SDK: told when a task fails.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
