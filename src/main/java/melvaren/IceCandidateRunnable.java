/*
 * Binds an activity and a WebRTC IceCandidate so that whichever thread runs this hands them to
 * LiviRandomVideoChatActivity.addRemoteCandidate.
 */
package melvaren;

import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;

import org.webrtc.IceCandidate;

/**
 * Type 0 passes the candidate to addRemoteCandidate; any other value does nothing.
 */
public final class IceCandidateRunnable implements Runnable {

    public final int type;
    public final LiviRandomVideoChatActivity activity;
    public final IceCandidate iceCandidate;

    /**
     * Nothing is checked here; a null activity or candidate is passed along as is when type is 0.
     */
    public IceCandidateRunnable(LiviRandomVideoChatActivity activity, IceCandidate iceCandidate, int type) {
        this.type = type;
        this.activity = activity;
        this.iceCandidate = iceCandidate;
    }

    @Override
    public final void run() {
        if (type == 0) {
            LiviRandomVideoChatActivity.addRemoteCandidate(activity, iceCandidate);
        }
    }
}
