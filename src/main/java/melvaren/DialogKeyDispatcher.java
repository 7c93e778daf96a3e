package melvaren;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyDispatcher implements KeyEventDispatcher.Component {
    public final int type;
    public final AppCompatDialog dialog;

    public DialogKeyDispatcher(AppCompatDialog appCompatDialog, int type) {
        this.type = type;
        this.dialog = appCompatDialog;
    }

    @Override // androidx.core.view.KeyEventDispatcher.Component
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // Every type takes the default branch, so the type value has no effect. Key events always
        // go to the dialog's superDispatchKeyEvent.
        switch (this.type) {
            default:
                return this.dialog.superDispatchKeyEvent(keyEvent);
        }
    }
}
