/*
 * Applies a Lottie load result: onResult casts the value to LottieComposition and sets it on the
 * captured view.
 */
package melvaren;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CompositionListener implements LottieListener {
    public final int mode;
    public final LottieAnimationView view;

    public CompositionListener(LottieAnimationView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onResult(Object obj) {
        // The switch has only a default branch, so every mode value behaves the same.
        switch (this.mode) {
            default:
                this.view.setComposition((LottieComposition) obj);
                return;
        }
    }
}
