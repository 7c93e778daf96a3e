/*
 * Drives the call screen against partners played by bare socket.io clients, then checks the block
 * list screen. Each partner joins the random queue and waits for the server's acknowledgement, so
 * it is already waiting when the app opens a random call. It answers the app's JoinRoom offer with
 * a minimal CallSetup and queues each hangup it receives. The tests read notification titles,
 * collected by titles, to see that a report or block went through, then open the list with fragPos
 * 2 and check its rows.
 */
package com.mivavan.videocalling.activity;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.activity.LiviSubFragmentActivity;
import com.mivavan.videocalling.LibConstantKt;
import com.mivavan.videocalling.R;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * In a call, Report (three reasons) and Block go to the server as "report" and hang up; the
 * blocked partner is in the block list, with the time of the block on the 24-hour clock.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviRandomVideoChatReportTest {

    @Test
    public void reportAndBlockInACall() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.home();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);

        String[] partners = {"Ann", "Bea", "Cid", "Dan"};
        // Parallel to partners: Ann, Bea and Cid are reported with the first, second and third
        // reason, and Dan is blocked through the confirm button.
        int[] choices = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.btnYes};
        for (int i = 0; i < partners.length; i++) {
            BlockingQueue<String> ended = new LinkedBlockingQueue<>();
            Socket partner = partner("partner-" + partners[i], partners[i], ended);
            host.start(new Intent(app, LiviRandomVideoChatActivity.class).putExtra("BYRANDOM", true));
            // A btnYes choice uses the block button; every other choice uses the report button.
            View button = host.current.findViewById(choices[i] == R.id.btnYes ? R.id.ivBlockUser : R.id.reportUser);
            assertTrue(host.idleUntil(20_000, () -> button.isShown()));
            button.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (choices[i] == R.id.btnYes) {
                dialog.findViewById(R.id.btnYes).performClick();
            } else {
                // Only the first round also checks the empty submit.
                if (i == 0) {
                    // No reason chosen: nothing is sent and the dialog stays.
                    dialog.findViewById(R.id.submitBtn).performClick();
                    assertEquals("Select reason.", ShadowToast.getTextOfLatestToast());
                    assertTrue(dialog.isShowing());
                }
                dialog.findViewById(choices[i]).performClick();
                dialog.findViewById(R.id.submitBtn).performClick();
            }
            // All four rounds, the reports included, expect the same notification title ending in
            // "successfully Block.".
            String notice = partners[i] + " successfully Block.";
            assertTrue(host.idleUntil(20_000, () -> titles(app).contains(notice)));
            // The call ends 2 s later: the partner hears the hang-up.
            assertTrue(host.idleUntil(20_000, () -> !ended.isEmpty()));
            // Closed before the next round, so only that round's partner is waiting when the next
            // call screen searches.
            partner.close();
        }

        // The blocked partner comes back from the server's block list; the reported ones do not.
        host.start(new Intent(app, LiviSubFragmentActivity.class).putExtra("fragPos", 2));
        // The list belongs to the home app's module, hence the other R class.
        RecyclerView list = host.current.findViewById(com.melvaren.livevideoliviapps.R.id.rvList);
        // closeAd() is evaluated first, and the short-circuit checks the list only on a pass where
        // it returns false. Exactly one child is expected.
        boolean listed = host.idleUntil(20_000, () -> !host.closeAd() && list.getAdapter() != null && list.getChildCount() == 1);
        // On failure the message gives the item count (-1 without an adapter), the child count,
        // the height and the visibility, which tells an empty list from one not yet laid out.
        assertTrue(host.screen() + " items " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + " children " + list.getChildCount()
                + " height " + list.getHeight() + " shown " + list.isShown(), listed);
        assertEquals("Dan", ((TextView) list.getChildAt(0).findViewById(com.melvaren.livevideoliviapps.R.id.tvName)).getText().toString());
    }

    @Test
    public void blockTimeKeepsTheAfternoonHour() throws Exception {
        // A zone where it is 18:00-18:59 now: the block's time must not read as morning (06).
        TimeZone given = TimeZone.getDefault();
        // Picks the whole-hour offset that puts local time in the 18 o'clock hour, kept within
        // -12..+11. With UTC hour 3: floorMod(18 - 3 + 12, 24) - 12 = 3 - 12 = -9, and 3 - 9 gives
        // 18 on the previous day. With UTC hour 10: floorMod(20, 24) - 12 = 8, and 10 + 8 = 18.
        int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(18 - utcHour + 12, 24) - 12)));
        // The finally block restores the old default zone, so later tests do not run in the
        // shifted zone even when an assertion fails.
        try {
            AppHost.awaitServers();
            AppHost host = new AppHost();
            host.home();
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            BlockingQueue<String> ended = new LinkedBlockingQueue<>();
            Socket partner = partner("partner-Eve", "Eve", ended);
            host.start(new Intent(app, LiviRandomVideoChatActivity.class).putExtra("BYRANDOM", true));
            View button = host.current.findViewById(R.id.ivBlockUser);
            assertTrue(host.idleUntil(20_000, () -> button.isShown()));
            button.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
            assertTrue(host.idleUntil(20_000, () -> titles(app).contains("Eve successfully Block.")));
            assertTrue(host.idleUntil(20_000, () -> !ended.isEmpty()));
            partner.close();

            host.start(new Intent(app, LiviSubFragmentActivity.class).putExtra("fragPos", 2));
            RecyclerView list = host.current.findViewById(com.melvaren.livevideoliviapps.R.id.rvList);
            // Waits for "[Eve]" in host.screen() rather than for an exact row count, since a block
            // left by the other case may also be listed.
            assertTrue(host.screen(), host.idleUntil(20_000, () -> !host.closeAd() && host.screen().contains("[Eve]")));
            // Only the rows currently laid out are searched, so the Eve row must be among them.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(com.melvaren.livevideoliviapps.R.id.tvName)).getText().toString().equals("Eve")) {
                    String date = ((TextView) row.findViewById(com.melvaren.livevideoliviapps.R.id.tvDate)).getText().toString();
                    // Characters 11 and 12 of the date text are read as the hour. A 12-hour format
                    // would show 06 for an 18:xx block and fail. Checking >= 18 rather than == 18
                    // lets the clock pass into the next hour during the test.
                    assertTrue(date, Integer.parseInt(date.substring(11, 13)) >= 18);
                    // Unblocked again, so the other case's block list holds only its own block.
                    row.findViewById(com.melvaren.livevideoliviapps.R.id.ivUnblock).performClick();
                }
            }
            // The unblock is confirmed by its notification title before the zone is restored.
            assertTrue(host.idleUntil(20_000, () -> titles(app).contains("Eve successfully Unblock.")));
        } finally {
            TimeZone.setDefault(given);
        }
    }

    /** A partner waiting for a random call; it answers the app's offer and notes the hang-up. */
    private static Socket partner(String userId, String name, BlockingQueue<String> ended) throws Exception {
        // Uses the same fresh, WebSocket-only connection as CallPeer, to the address the app
        // itself connects to.
        IO.Options fresh = new IO.Options();
        fresh.forceNew = true;
        fresh.transports = new String[] {"websocket"};
        Socket socket = IO.socket(LibConstantKt.getAPP_SOCKET_CONNECTION(), fresh);
        BlockingQueue<Boolean> connected = new LinkedBlockingQueue<>();
        // connected receives one item on connect; the poll below fails the setup if none arrives
        // within 10 s.
        socket.on(Socket.EVENT_CONNECT, args -> connected.add(true));
        socket.on("VideoClient", args -> {
            JSONObject event = (JSONObject) args[0];
            try {
                String eventName = event.optString("eventName");
                if (eventName.equals("JoinRoom")) {
                    // The answer echoes the offer's r_userId and carries only a bare "v=0" SDP,
                    // since this partner has no peer connection. It is sent without waiting for an
                    // acknowledgement.
                    socket.emit("VideoServer", new JSONObject().put("eventName", "CallSetup").put("s_userId", userId)
                            .put("r_userId", event.getString("r_userId")).put("type", "answer").put("sdp", "v=0"));
                } else if (eventName.equals("hangup")) {
                    // Only hangup is recorded; each round waits for ended to become non-empty.
                    ended.add(eventName);
                }
            } catch (Exception e) {
                // Rethrown unchecked on the socket's event thread, not on the test thread.
                throw new IllegalStateException(e);
            }
        });
        socket.connect();
        assertNotNull(connected.poll(10, SECONDS));
        JSONObject userObj = new JSONObject().put("userId", userId).put("Name", name).put("Gender", 1).put("Profile", "").put("type", 0);
        // Waiting for the server's acknowledgement: the partner waits before the app searches.
        BlockingQueue<Boolean> waiting = new LinkedBlockingQueue<>();
        socket.emit("VideoServer", new JSONObject().put("eventName", "RandomCall").put("status", 3).put("userId", userId).put("userObj", userObj).put("IsRandom", true),
                (Ack) args -> waiting.add(true));
        // poll returns null if no acknowledgement arrives within 10 s, which fails the assertion.
        assertNotNull(waiting.poll(10, SECONDS));
        return socket;
    }

    /**
     * String.valueOf turns a notification without a title into "null" instead of a null entry.
     * Titles of all notifications the shadow reports are returned, so notices from earlier rounds
     * also count toward contains.
     */
    private static List<String> titles(Application app) {
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        return titles;
    }
}
