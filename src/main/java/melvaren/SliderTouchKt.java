package melvaren;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * Both methods cast obj to Slider before notifying, so a source that is not a slider throws
 * ClassCastException.
 */
public final class SliderTouchKt {
    public static final void notifyStartTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStartTrackingTouch((Slider) obj);
    }

    public static final void notifyStopTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStopTrackingTouch((Slider) obj);
    }
}
