// Stand-in for the Play Core review SDK: a granted review flow, to be handed to launchReviewFlow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
