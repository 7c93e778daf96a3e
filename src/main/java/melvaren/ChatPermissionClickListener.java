/*
 * Dialog click listener that hands the activity, the saved permission array and the click details
 * to one of two static activity handlers, picked by type.
 */
package melvaren;

import android.content.DialogInterface;

import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;

public final class ChatPermissionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final LiviRandomVideoChatActivity activity;
    /**
     * The constructor keeps the caller's array reference without copying it, so later changes to
     * the array are seen when the click arrives.
     */
    public final String[] permissions;

    public ChatPermissionClickListener(LiviRandomVideoChatActivity liviRandomVideoChatActivity, String[] permissions, int type) {
        this.type = type;
        this.activity = liviRandomVideoChatActivity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                LiviRandomVideoChatActivity.retryPermissionRequest(this.activity, this.permissions, dialogInterface, i);
                return;
            // Every type other than 0, such as 1, 2 or -1, goes to grantPermissionDialogClick.
            default:
                LiviRandomVideoChatActivity.grantPermissionDialogClick(this.activity, this.permissions, dialogInterface, i);
                return;
        }
    }
}
