// Stand-in for the Play Core review SDK: there is no Play Store here, so a review flow is granted
// at once and launching it completes at once without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new CompletedTask<>(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return new CompletedTask<>(null);
            }
        };
    }

    /** A task that has already succeeded; listeners are posted to the main thread. */
    private static final class CompletedTask<ResultT> extends Task<ResultT> {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final ResultT result;

        CompletedTask(ResultT result) {
            this.result = result;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public ResultT getResult() {
            return result;
        }

        @Override
        public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
            mainHandler.post(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
            return this;
        }
    }
}
