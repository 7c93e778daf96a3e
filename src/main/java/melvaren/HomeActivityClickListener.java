/*
 * Forwards clicks to one of five static LiviHomeActivity handlers for home, history, settings and
 * the two exit-dialog answers, passing the captured activity and clicked view.
 */
package melvaren;

import android.view.View;

import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;

public final class HomeActivityClickListener implements View.OnClickListener {
    public final int type;
    public final LiviHomeActivity activity;

    public HomeActivityClickListener(LiviHomeActivity liviHomeActivity, int type) {
        this.type = type;
        this.activity = liviHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 3 are explicit. Every other value, including negatives, is treated as the
        // exit-dialog "no" answer.
        switch (this.type) {
            case 0:
                LiviHomeActivity.onHomeClick(this.activity, view);
                break;
            case 1:
                LiviHomeActivity.onHistoryClick(this.activity, view);
                break;
            case 2:
                LiviHomeActivity.onSettingsClick(this.activity, view);
                break;
            case 3:
                LiviHomeActivity.onExitYesClick(this.activity, view);
                break;
            default:
                LiviHomeActivity.onExitNoClick(this.activity, view);
                break;
        }
    }
}
