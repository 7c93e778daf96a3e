/*
 * Sends a dialog button click to one of four static handlers on the random video chat activity.
 * The handler is chosen by the type fixed at construction. The activity, the dialog and the
 * clicked button index are passed through unchanged.
 */
package melvaren;

import android.content.DialogInterface;

import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Read on every click to pick the handler. It is final, so one listener always takes the same
     * branch.
     */
    public final int type;
    public final LiviRandomVideoChatActivity activity;

    public ChatDialogClickListener(LiviRandomVideoChatActivity liviRandomVideoChatActivity, int type) {
        this.type = type;
        this.activity = liviRandomVideoChatActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                LiviRandomVideoChatActivity.onPermissionRefusedHangUp(this.activity, dialogInterface, i);
                return;
            case 1:
                LiviRandomVideoChatActivity.onPermissionDeniedHangUp(this.activity, dialogInterface, i);
                return;
            case 2:
                LiviRandomVideoChatActivity.openAppSettings(this.activity, dialogInterface, i);
                return;
            // Type 3 and every value outside 0 to 2, including negative ones, reach
            // hangUpOnPermissionCancel, so no type leaves a click unhandled.
            default:
                LiviRandomVideoChatActivity.hangUpOnPermissionCancel(this.activity, dialogInterface, i);
                return;
        }
    }
}
