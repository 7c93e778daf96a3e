package melvaren;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeKt {
    /**
     * obj must be a Slider, or the cast throws.
     */
    public static final void notifyValueChanged(Slider.OnChangeListener onChangeListener, @NonNull Object obj, float f, boolean z) {
        onChangeListener.onValueChange((Slider) obj, f, z);
    }
}
