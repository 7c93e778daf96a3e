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
        // Actions 0, 1 and 2 confirm, cancel and close. Every other value calls sendFeedbackEmail,
        // so an unexpected action value starts that path rather than failing.
        switch (this.action) {
            case 0:
                LiviBaseActivity.onDialogConfirmClick(this.activity, this.dialog, view);
                return;
            case 1:
                LiviBaseActivity.onDialogCancelClick(this.activity, this.dialog, view);
                return;
            case 2:
                LiviBaseActivity.onDialogCloseClick(this.activity, this.dialog, view);
                return;
            default:
                LiviBaseActivity.sendFeedbackEmail(this.activity, this.dialog, view);
                return;
        }
    }
}
