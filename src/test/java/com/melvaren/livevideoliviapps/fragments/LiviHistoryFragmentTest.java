/*
 * Robolectric tests of the call-history screen, LiviSubFragmentActivity with fragPos 0. The call
 * helper makes the history real. It opens two fresh socket.io connections to the signalling
 * server, asks both for a random call, and plays the offerer's setup and hangup with a chosen
 * duration. The first test checks the order, the duration format and that the call icon asks for
 * permissions before opening LiviRandomVideoChatActivity for that partner. Others check that a
 * screen destroyed while the ICE server is fetched starts nothing, the empty text for a data-less
 * answer or no registered user, and which request statuses hide the call icon.
 */
package com.melvaren.livevideoliviapps.fragments;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.activity.LiviSubFragmentActivity;
import com.melvaren.livevideoliviapps.adapter.LiviAllCallHistoryAdapter;
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviRegisterUserDao;
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser;
import com.melvaren.livevideoliviapps.model.HistoryData;
import com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt;
import com.melvaren.livevideoliviapps.utils.LiviUtilsKt;
import com.melvaren.livevideoliviapps.utils.OnRecycleAdapterListener;
import com.mivavan.videocalling.LibConstantKt;
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.sun.net.httpserver.HttpServer;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The History list the server recorded; the call icon calls that user back. */
@RunWith(RobolectricTestRunner.class)
public class LiviHistoryFragmentTest {

    /**
     * These are the permissions the call icon must ask for; the first test checks that the request
     * contains them all, and the second grants them beforehand.
     */
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    @Test
    public void historyFromServerAndCallBack() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.home();
        String me = LiviUtilsKt.getCurrentUser().getUserId();
        Application app = RuntimeEnvironment.getApplication();
        // fragPos 0 selects the history fragment, with tvNoHistory and rvHistory.
        Intent history = new Intent(app, LiviSubFragmentActivity.class).putExtra("fragPos", 0);

        // No call yet: the empty text.
        host.start(history);
        TextView empty = host.current.findViewById(R.id.tvNoHistory);
        assertTrue(host.runUntil(20_000, () -> empty.getVisibility() == View.VISIBLE));

        // Two calls the signalling server records, newest first in the list.
        String url = LibConstantKt.getAPP_SOCKET_CONNECTION();
        // Durations in seconds become hh:mm:ss: 65 gives 00:01:05, and 3725 = 3600 + 120 + 5 gives
        // 01:02:05.
        call(url, me, "partner-alice", "Alice", 65);
        call(url, me, "partner-bob", "Bob", 3725);
        host.start(history);
        RecyclerView list = host.current.findViewById(R.id.rvHistory);
        boolean listed = host.idleUntil(20_000, () -> !host.closeAd() && list.getAdapter() != null && list.getChildCount() == 2);
        // The failure message lists the screen text, the item count (-1 when no adapter is set),
        // the child count, the height and visibility, to show why the rows did not appear.
        assertTrue(host.screen() + " items " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + " children " + list.getChildCount()
                + " height " + list.getHeight() + " shown " + list.isShown(), listed);
        assertEquals(View.GONE, host.current.findViewById(R.id.tvNoHistory).getVisibility());
        // Bob was called last and is listed first, as newest first requires.
        View bob = list.getChildAt(0);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.tvName)).getText().toString());
        assertEquals("01:02:05", ((TextView) bob.findViewById(R.id.tvDuration)).getText().toString());
        assertEquals("00:01:05", ((TextView) list.getChildAt(1).findViewById(R.id.tvDuration)).getText().toString());

        // The call icon asks for the permissions; once granted, the call screen opens for that user.
        bob.findViewById(R.id.ivCall).performClick();
        // The click only asks for permissions; Robolectric records the request and also starts the
        // system permission activity, which the next check takes off the started queue.
        ShadowActivity.PermissionsRequest asked = shadowOf(host.current).getLastRequestedPermission();
        assertNotNull(asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(CALL_PERMISSIONS)));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // The result is delivered by hand; new int[n] holds zeros, which is PERMISSION_GRANTED for
        // every permission asked.
        host.current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent started = host.awaitStarted(20_000);
        assertEquals(LiviRandomVideoChatActivity.class.getName(), started.getComponent().getClassName());
        // The USERID extra carries the id of the tapped row's partner.
        assertEquals("partner-bob", started.getStringExtra("USERID"));
    }

    /** Left while the ICE server is asked for, the screen starts no call once it comes. */
    @Test
    public void noCallBackOnceLeft() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.home();
        // A user of its own, whose history holds this one call; the registered one is put back after.
        LiviRegisterUserDao users = LiviAppConstantsKt.getLiviFireDatingRoomDB().registerUserDao();
        LiviRegisterUser me = users.getUser();
        String registered = me.getUserId();
        users.deleteUser(me);
        me.setUserId("history-call-back");
        users.insertUser(me);
        try {
            call(LibConstantKt.getAPP_SOCKET_CONNECTION(), me.getUserId(), "partner-carol", "Carol", 5);
            Application app = RuntimeEnvironment.getApplication();
            // Stored ICE servers are deleted so the click has to fetch them, which leaves time to
            // destroy the screen before they arrive.
            RoomConfigKt.getInstances().iceServerDao().delete();
            // Granting beforehand keeps the click from stopping at a permission request.
            shadowOf(app).grantPermissions(CALL_PERMISSIONS);
            // The screen is built directly so the test holds its controller and can run pause,
            // stop and destroy on it; host.current is pointed at it for the host helpers.
            ActivityController<LiviSubFragmentActivity> screen = Robolectric.buildActivity(LiviSubFragmentActivity.class,
                    new Intent(app, LiviSubFragmentActivity.class).putExtra("fragPos", 0)).setup();
            host.current = screen.get();
            RecyclerView list = host.current.findViewById(R.id.rvHistory);
            assertTrue(host.idleUntil(20_000, () -> !host.closeAd() && list.getChildCount() == 1));
            list.getChildAt(0).findViewById(R.id.ivCall).performClick();
            // The activity is destroyed right after the click, while the ICE fetch is still
            // pending.
            screen.pause().stop().destroy();
            // The wait ends once the ICE server is stored, meaning the fetch finished; the extra
            // 500 idle, whose condition is never true, only lets queued work run before the check
            // that nothing started.
            assertTrue(host.idleUntil(20_000, () -> RoomConfigKt.getIceServer() != null));
            host.idleUntil(500, () -> false);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            users.deleteUser(me);
            me.setUserId(registered);
            users.insertUser(me);
        }
    }

    /** A successful answer without "data", and no registered user, both show the empty text. */
    @Test
    public void emptyTextForAnswerWithoutDataOrWithoutUser() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.home();
        Intent history = new Intent(RuntimeEnvironment.getApplication(), LiviSubFragmentActivity.class).putExtra("fragPos", 0);
        // The stub answers with code 200 but no "data" field.
        HttpServer server = AppHost.answering("{\"code\":200}");
        String url = LibConstantKt.getAPP_SOCKET_CONNECTION();
        try {
            LibConstantKt.setAPP_SOCKET_CONNECTION("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            host.start(history);
            TextView empty = host.current.findViewById(R.id.tvNoHistory);
            assertTrue(host.idleUntil(20_000, () -> empty.getVisibility() == View.VISIBLE));
        } finally {
            LibConstantKt.setAPP_SOCKET_CONNECTION(url);
            server.stop(0);
        }

        // This second half runs after the URL is restored, against the real server, with the
        // registered user removed; finally puts the user back.
        LiviRegisterUserDao users = LiviAppConstantsKt.getLiviFireDatingRoomDB().registerUserDao();
        LiviRegisterUser me = users.getUser();
        users.deleteUser(me);
        try {
            host.start(history);
            TextView none = host.current.findViewById(R.id.tvNoHistory);
            assertTrue(host.idleUntil(20_000, () -> none.getVisibility() == View.VISIBLE));
        } finally {
            users.insertUser(me);
        }
    }

    @Test
    public void callIconHiddenForRejectedRequests() {
        ArrayList<HistoryData> rows = new ArrayList<>();
        // Request statuses 1, 3, 4 and -1: by the assertion below, 1 and 3 hide the call icon
        // while 4 and -1 show it.
        for (int reqStatus : new int[] {1, 3, 4, -1}) {
            rows.add(new HistoryData("c" + reqStatus, 10, "", "", "", "u" + reqStatus, "", "User", 0, 0, "", 0, 0, "", reqStatus));
        }
        Application app = RuntimeEnvironment.getApplication();
        LiviAllCallHistoryAdapter adapter = new LiviAllCallHistoryAdapter(app, rows, new OnRecycleAdapterListener() {
            @Override
            public <T> void onAdapterClickListener(T data, int whichPlace) {
            }
        });
        int[] shown = new int[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            // Holders are created and bound by hand on a plain FrameLayout parent with view type
            // 0, so no RecyclerView layout is needed.
            LiviAllCallHistoryAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
            adapter.onBindViewHolder(holder, i);
            shown[i] = holder.getBinding().ivCall.getVisibility();
        }
        assertArrayEquals(new int[] {View.GONE, View.GONE, View.VISIBLE, View.VISIBLE}, shown);
    }

    /** One call of me with a partner as the signalling server sees it: matched, set up, hung up after seconds. */
    private static void call(String url, String me, String partner, String name, int seconds) throws Exception {
        // forceNew gives each IO.socket its own connection instead of sharing one manager for the
        // same URL, so the server sees two separate clients; the websocket-only transport skips
        // polling.
        IO.Options fresh = new IO.Options();
        fresh.forceNew = true;
        fresh.transports = new String[] {"websocket"};
        Socket mine = IO.socket(url, fresh);
        Socket theirs = IO.socket(url, fresh);
        BlockingQueue<Object[]> offers = new LinkedBlockingQueue<>();
        BlockingQueue<String> ended = new LinkedBlockingQueue<>();
        for (Socket socket : new Socket[] {mine, theirs}) {
            // Both sockets listen on "VideoClient": a RandomCall event queues the socket that
            // received it with the userId it names, and a hangup event queues its userId.
            socket.on("VideoClient", args -> {
                JSONObject event = (JSONObject) args[0];
                if (event.optString("eventName").equals("RandomCall")) {
                    offers.add(new Object[] {socket, event.optString("userId")});
                } else if (event.optString("eventName").equals("hangup")) {
                    ended.add(event.optString("userId"));
                }
            });
            socket.connect();
        }
        // Each side asks for a random call with status 3; the partner's request carries the
        // display name that the history later shows.
        mine.emit("VideoServer", randomCall(me, "Guest"));
        theirs.emit("VideoServer", randomCall(partner, name));
        // Whoever the server matched last makes the offer; the answer marks the call connected.
        Object[] offer = offers.poll(10, SECONDS);
        assertNotNull(offer);
        Socket offerer = (Socket) offer[0];
        String other = (String) offer[1];
        // The offerer is the side not named in the offer: if the offer names me, self is the
        // partner, and otherwise self is me.
        String self = other.equals(me) ? partner : me;
        offerer.emit("VideoServer", new JSONObject().put("eventName", "CallSetup").put("s_userId", self).put("r_userId", other));
        // The hangup carries the duration in seconds that the history formats; 65 shows as
        // 00:01:05.
        offerer.emit("VideoServer", new JSONObject().put("eventName", "hangup").put("userId", self).put("duration", seconds));
        // A hangup event reaching either socket within 10 seconds shows the server handled the
        // hangup before both sockets close.
        assertNotNull(ended.poll(10, SECONDS));
        mine.close();
        theirs.close();
    }

    /**
     * Builds the RandomCall request: userObj carries the name, gender 1, an empty profile and type
     * 0, and IsRandom is true.
     */
    private static JSONObject randomCall(String userId, String name) throws Exception {
        JSONObject userObj = new JSONObject().put("userId", userId).put("Name", name).put("Gender", 1).put("Profile", "").put("type", 0);
        return new JSONObject().put("eventName", "RandomCall").put("status", 3).put("userId", userId).put("userObj", userObj).put("IsRandom", true);
    }
}
