package melvaren;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * Both methods cast slider to Slider before notifying, so a source that is not a slider throws
 * ClassCastException.
 */
public final class SliderTouchKt {
    public static final void notifyStartTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object slider) {
        onSliderTouchListener.onStartTrackingTouch((Slider) slider);
    }

    public static final void notifyStopTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object slider) {
        onSliderTouchListener.onStopTrackingTouch((Slider) slider);
    }
}
