/*
 * Packages an activity and a JSON object with an integer selector. A later run call passes both to
 * one of four static handlers on LiviRandomVideoChatActivity. The selector is fixed at
 * construction, and the second constructor always sets it to 2.
 */
package melvaren;

import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;

import org.json.JSONObject;

public final class ActivityJsonRunnable implements Runnable {
    public final int type;
    public final LiviRandomVideoChatActivity activity;
    public final JSONObject json;

    public ActivityJsonRunnable(LiviRandomVideoChatActivity liviRandomVideoChatActivity, JSONObject jSONObject, int type) {
        this.type = type;
        this.activity = liviRandomVideoChatActivity;
        this.json = jSONObject;
    }

    @Override
    public final void run() {
        // Types 0, 1 and 2 each pick one handler; every other value, negative ones included, falls
        // to updateStatusIcon.
        switch (this.type) {
            case 0:
                LiviRandomVideoChatActivity.handleOffer(this.activity, this.json);
                return;
            case 1:
                LiviRandomVideoChatActivity.handleAnswer(this.activity, this.json);
                return;
            case 2:
                // updateHoldStatus takes the JSON first and the activity second, the reverse of
                // the other three handlers.
                LiviRandomVideoChatActivity.updateHoldStatus(this.json, this.activity);
                return;
            default:
                LiviRandomVideoChatActivity.updateStatusIcon(this.activity, this.json);
                return;
        }
    }

    public ActivityJsonRunnable(JSONObject jSONObject, LiviRandomVideoChatActivity liviRandomVideoChatActivity) {
        this.type = 2;
        this.json = jSONObject;
        this.activity = liviRandomVideoChatActivity;
    }
}
