package melvaren;

import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity$resetVideoCall$1;

/**
 * Type 0 clears the remote track and type 1 swaps feeds. Any other value resets the video call UI.
 */
public final class ActivityRunnable2 implements Runnable {

    public final int type;
    public final LiviRandomVideoChatActivity activity;

    public ActivityRunnable2(LiviRandomVideoChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (type == 0) {
            LiviRandomVideoChatActivity.PCObserver.clearRemoteTrack(activity);
        } else if (type == 1) {
            LiviRandomVideoChatActivity.PCObserver.swapFeedsOnConnect(activity);
        } else {
            LiviRandomVideoChatActivity$resetVideoCall$1.resetVideoCallUi(activity);
        }
    }
}
