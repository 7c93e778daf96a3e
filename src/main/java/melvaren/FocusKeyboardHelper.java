/*
 * Wires a group of EditText fields so the soft keyboard hides only when focus has left all of
 * them, and opens the keyboard on the first field.
 */
package melvaren;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class FocusKeyboardHelper {

    public static void attachFocusListeners(@NonNull EditText... views) {
        // With no fields there is nothing to attach to and views[0] would not exist, so it returns
        // early.
        if (views.length == 0) {
            return;
        }
        // A single listener is shared by every field, so each focus change checks the whole group.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public final void onFocusChange(View view, boolean hasFocus) {
                // Hide the keyboard only once none of the fields holds focus
                for (EditText focusedView : views) {
                    if (focusedView.hasFocus()) {
                        return;
                    }
                }
                ViewUtils.hideKeyboard(view);
            }
        };
        for (EditText formView : views) {
            formView.setOnFocusChangeListener(onFocusChangeListener);
        }
        // Focus and keyboard go to the first field passed in.
        ViewUtils.requestFocusAndShowKeyboard(views[0]);
    }
}
