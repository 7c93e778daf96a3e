/*
 * Click listener for a GameFragmentDialog button. It passes the dialog and the clicked view to the
 * dialog's play handler for action 0 and to its close handler for any other action.
 */
package melvaren;

import android.view.View;

import com.mivavan.videocalling.admanager.promotionad.fragment.GameFragmentDialog;

public final class GameDialogClickListener implements View.OnClickListener {
    public final int action;
    public final GameFragmentDialog dialog;

    public GameDialogClickListener(GameFragmentDialog gameFragmentDialog, int action) {
        this.action = action;
        this.dialog = gameFragmentDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, action 1 closes the dialog; only 0 plays.
        switch (this.action) {
            case 0:
                GameFragmentDialog.onPlayClick(this.dialog, view);
                return;
            default:
                GameFragmentDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
