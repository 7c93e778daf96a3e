/*
 * View click listener that passes the activity and the clicked view to sendFriendRequest when type
 * is 0 and to sendRequestAccept otherwise.
 */
package melvaren;

import android.view.View;

import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;

public final class ChatViewClickListener implements View.OnClickListener {
    public final int type;
    public final LiviRandomVideoChatActivity activity;

    public ChatViewClickListener(LiviRandomVideoChatActivity liviRandomVideoChatActivity, int type) {
        this.type = type;
        this.activity = liviRandomVideoChatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LiviRandomVideoChatActivity.sendFriendRequest(this.activity, view);
                return;
            // Any type except 0, negative values included, ends here.
            default:
                LiviRandomVideoChatActivity.sendRequestAccept(this.activity, view);
                return;
        }
    }
}
