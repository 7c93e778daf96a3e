// Stand-in for the Firebase SDK (firebase-crashlytics, not served): only the members the glue
// calls.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;

public class Utils {
    public static Object c(CountDownLatch countDownLatch, Task task) {
        return null;
    }

    public static Object a(TaskCompletionSource taskCompletionSource, Task task) {
        return null;
    }

    public static Object b(TaskCompletionSource taskCompletionSource, Task task) {
        return null;
    }
}
