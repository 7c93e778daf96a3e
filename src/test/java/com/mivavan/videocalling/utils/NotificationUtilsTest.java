/*
 * Posts notifications through NotificationUtils and RandomVideoCall under Robolectric, then reads
 * every notification the shadow NotificationManager holds back as "title|text" strings. Both the
 * expected and the posted lists are sorted before comparison, so only which notices appear
 * matters, not the order they were posted in.
 */
package com.mivavan.videocalling.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.mivavan.videocalling.RandomVideoCall;
import com.mivavan.videocalling.database.table.UserInfo;
import com.mivavan.videocalling.start.NotificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each notification type the module posts, and the block / unblock notice. */
@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    @Test
    public void eachTypePostsItsTitleAndText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationUtils utils = new NotificationUtils(app);
        UserInfo peer = new UserInfo();
        peer.setName("Peer");
        // org.json accepts these lenient literals, with unquoted keys and single-quoted strings,
        // so each payload stays short.
        utils.showNotificationMessage(model(1, new JSONObject("{msg:{msg:'Peer accepted'}}"), 0, null), new Intent());
        utils.showNotificationMessage(model(3, new JSONObject("{payload:{msg:'Peer blocked you'}}"), 0, null), new Intent());
        utils.showNotificationMessage(model(5, new JSONObject("{payload:{name:'News',msg:'Hello all'}}"), 0, null), new Intent());
        // Type 2 is a chat message. The expected title comes from the count, so 3 gives "3 new
        // messages", and the text joins the user's name and the message with a colon.
        utils.showNotificationMessage(model(2, new JSONObject("{userId:'a',uniqueID:'1',text:'hi'}"), 3, peer), new Intent());
        // The test expects a message text containing /uploads/gifts/ to be shown as "Gift Receive"
        // rather than as the path.
        utils.showNotificationMessage(model(2, new JSONObject("{userId:'b',uniqueID:'2',text:'x/uploads/gifts/1.png'}"), 4, peer), new Intent());
        // Type 4 has no entry in the expected list, so the test requires it to post nothing.
        utils.showNotificationMessage(model(4, new JSONObject("{payload:{msg:'none'}}"), 0, null), new Intent());

        assertEquals(sorted("Your friend request accepted.|Peer accepted", "Blocked.|Peer blocked you", "News|Hello all",
                "3 new messages|Peer:hi", "4 new messages|Peer:Gift Receive"), posted(app));
    }

    @Test
    public void blockAndUnblockNotice() {
        RandomVideoCall app = RandomVideoCall.Companion.getInstance();
        app.showBlockNotification("Peer", 0);
        // The test expects the name fakeVideo to be shown as Anonymous, and flag 1 to read Unblock
        // where flag 0 reads Block.
        app.showBlockNotification("fakeVideo", 1);

        // The empty part after each bar means these notices must carry an empty text rather than a
        // missing one.
        assertEquals(sorted("Peer successfully Block.|", "Anonymous successfully Unblock.|"), posted(app));
    }

    private static NotificationModel model(int type, JSONObject json, int count, UserInfo user) {
        NotificationModel model = new NotificationModel();
        model.setType(type);
        model.setJson(json);
        model.setNumberOfMessage(count);
        model.setUser(user);
        return model;
    }

    private static List<String> posted(Application app) {
        List<String> out = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // A null text would become the four letters null through string concatenation, so a
            // missing text can be told apart from an empty one.
            out.add(n.extras.getString(Notification.EXTRA_TITLE) + "|" + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // Sorting here makes the comparison independent of the order in which the shadow manager
        // returns notifications.
        return sorted(out.toArray(new String[0]));
    }

    private static List<String> sorted(String... texts) {
        List<String> out = new ArrayList<>(List.of(texts));
        Collections.sort(out);
        return out;
    }
}
