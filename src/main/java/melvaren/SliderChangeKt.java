package melvaren;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeKt {
    /**
     * slider must be a Slider, or the cast throws.
     */
    public static final void notifyValueChanged(Slider.OnChangeListener onChangeListener, @NonNull Object slider, float value, boolean fromUser) {
        onChangeListener.onValueChange((Slider) slider, value, fromUser);
    }
}
