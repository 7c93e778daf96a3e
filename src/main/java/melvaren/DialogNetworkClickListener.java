/*
 * Click listener that forwards a network-dialog button press, together with the dialog and a
 * NetworkConnectionListener, to one of three static handlers chosen by the action code.
 */
package melvaren;

import android.app.Dialog;
import android.view.View;

import com.melvaren.livevideoliviapps.activity.LiviBaseActivity;
import com.melvaren.livevideoliviapps.fragments.LiviBaseFragment;
import com.melvaren.livevideoliviapps.utils.NetworkConnectionListener;

public final class DialogNetworkClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final NetworkConnectionListener listener;

    public DialogNetworkClickListener(Dialog dialog, NetworkConnectionListener listener, int action) {
        this.action = action;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 goes to the activity's retry handler and 1 to its close handler. Any other
        // value, such as 2, falls through to the fragment's retry handler.
        switch (this.action) {
            case 0:
                LiviBaseActivity.onNetworkDialogRetryClick(this.dialog, this.listener, view);
                return;
            case 1:
                LiviBaseActivity.onNetworkDialogCloseClick(this.dialog, this.listener, view);
                return;
            default:
                LiviBaseFragment.retryNetworkDialog(this.dialog, this.listener, view);
                return;
        }
    }
}
