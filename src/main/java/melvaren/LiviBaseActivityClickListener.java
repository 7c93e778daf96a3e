/*
 * Click listener that passes the activity, a dialog and the clicked view to one of the activity's
 * static dialog handlers, picked by the action code fixed at construction.
 */
package melvaren;

import android.app.Dialog;
import android.view.View;

import com.melvaren.livevideoliviapps.activity.LiviBaseActivity;

public final class LiviBaseActivityClickListener implements View.OnClickListener {
    public final int action;
    public final LiviBaseActivity activity;
    public final Dialog dialog;

    public LiviBaseActivityClickListener(LiviBaseActivity liviBaseActivity, Dialog dialog, int action) {
        this.action = action;
        this.activity = liviBaseActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Actions 1 and 2 cancel and close. Every other value does nothing.
        switch (this.action) {
            case 1:
                // The activity and dialog are forwarded unchanged; the listener keeps no other
                // state.
                LiviBaseActivity.onDialogCancelClick(this.activity, this.dialog, view);
                return;
            case 2:
                LiviBaseActivity.onDialogCloseClick(this.activity, this.dialog, view);
                return;
        }
    }
}
