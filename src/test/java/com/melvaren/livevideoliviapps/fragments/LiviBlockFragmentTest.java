/*
 * Robolectric tests of the block-list screen, opened as LiviSubFragmentActivity with fragPos 2
 * against the servers AppHost waits for. The end-to-end test queues report jobs through block and
 * reads posted notification titles through titles, taking them as proof that each request
 * finished. It then reopens the screen, unblocks rows and checks the list, the local block table
 * and the notices. A second test drives LiviBlockUserAdapter on its own to show that two taps on
 * one row report one unblock. The third points the socket URL at a stub answering without "data"
 * and restores it in finally.
 */
package com.melvaren.livevideoliviapps.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.activity.LiviSubFragmentActivity;
import com.melvaren.livevideoliviapps.adapter.LiviBlockUserAdapter;
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviBlockUser;
import com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt;
import com.melvaren.livevideoliviapps.utils.LiviUtilsKt;
import com.melvaren.livevideoliviapps.utils.OnUnblockClickListener;
import com.mivavan.videocalling.LibConstantKt;
import com.mivavan.videocalling.RandomVideoCall;
import com.mivavan.videocalling.jobs.ReportUserJob;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The block list comes from the server's "blockList"; Unblock sends "unblock" and notifies. */
@RunWith(RobolectricTestRunner.class)
public class LiviBlockFragmentTest {

    @Test
    public void blockListFromServerAndUnblock() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.home();
        // Every block sent below uses this id as reportBy, so the server's list for this user is
        // expected to hold them.
        String me = LiviUtilsKt.getCurrentUser().getUserId();
        Application app = RuntimeEnvironment.getApplication();
        // fragPos 2 selects the block-list fragment, whose views tvNotFound and rvList are looked
        // up below.
        Intent blockList = new Intent(app, LiviSubFragmentActivity.class).putExtra("fragPos", 2);

        // Nobody blocked yet: the empty text.
        host.start(blockList);
        TextView empty = host.current.findViewById(R.id.tvNotFound);
        assertTrue(host.runUntil(20_000, () -> empty.getVisibility() == View.VISIBLE));

        // Two blocks, sent by the call screen's own job.
        block(me, "blocked-a", "Alice");
        block(me, "blocked-b", "Bob");
        // Each job's notice is titled "<name> successfully Block."; waiting for both titles makes
        // sure both blocks were handled before the screen is reopened.
        assertTrue(host.runUntil(20_000, () -> titles(app).contains("Alice successfully Block.") && titles(app).contains("Bob successfully Block.")));

        host.start(blockList);
        RecyclerView list = host.current.findViewById(R.id.rvList);
        // The lambda yields false on any poll where closeAd reports true, so it passes only once
        // no ad had to be closed and the adapter shows two rows.
        assertTrue(host.runUntil(20_000, () -> !host.closeAd() && list.getAdapter() != null && list.getChildCount() == 2));
        assertEquals(View.GONE, host.current.findViewById(R.id.tvNotFound).getVisibility());
        // Both blocks are also stored in the local block table, so its size is 2.
        assertEquals(2, LiviAppConstantsKt.getLiviFireDatingRoomDB().blockUserDao().getBlockUser().size());
        View first = list.getChildAt(0);
        // The first row's name is read rather than assumed, since the test does not fix whether
        // Alice or Bob comes first; the unblock checks below use it.
        String name = ((TextView) first.findViewById(R.id.tvName)).getText().toString();
        assertEquals("Block", ((TextView) first.findViewById(R.id.tvReason)).getText().toString());

        // Unblock: the row goes at once; the server confirms, the table row goes and a notice is posted.
        first.findViewById(R.id.ivUnblock).performClick();
        // The adapter drops the row at once, before any server answer: 2 rows become 1.
        assertEquals(1, list.getAdapter().getItemCount());
        // The confirmation shows as "<name> successfully Unblock."; after it the table keeps only
        // the other user.
        assertTrue(host.runUntil(20_000, () -> titles(app).contains(name + " successfully Unblock.")));
        List<LiviBlockUser> left = LiviAppConstantsKt.getLiviFireDatingRoomDB().blockUserDao().getBlockUser();
        assertEquals(1, left.size());
        assertTrue(!left.get(0).getName().equals(name));

        // The server no longer lists the unblocked user.
        host.start(blockList);
        RecyclerView again = host.current.findViewById(R.id.rvList);
        // After reopening, the server's list holds only the one user still blocked.
        assertTrue(host.runUntil(20_000, () -> !host.closeAd() && again.getAdapter() != null && again.getChildCount() == 1));

        // Unblocking the last one shows the empty text; back leaves the screen.
        again.getChildAt(0).findViewById(R.id.ivUnblock).performClick();
        // Unblocking the last row shows the empty text at once, without waiting for the server.
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.tvNotFound).getVisibility());
        host.current.findViewById(R.id.ivBack).performClick();
        assertTrue(host.runUntil(20_000, () -> !host.closeAd() && host.current.isFinishing()));
    }

    @Test
    public void unblockTappedTwiceBeforeTheRebindRemovesOnlyItsRow() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<LiviBlockUser> rows = new ArrayList<>();
        // Two rows are built in memory, with no server or database involved.
        for (String name : new String[] {"Alice", "Bob"}) {
            rows.add(new LiviBlockUser("id-" + name, "me", "to-" + name, "Block", "1", "null", name, "2026-12-16 12:00:00"));
        }
        List<String> unblocked = new ArrayList<>();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new LiviBlockUserAdapter(app, rows, new OnUnblockClickListener() {
            @Override
            public <T> void onUnblockClick(T data, int whichPlace) {
                // Each callback records name and position, for example "Bob@1", so the assertion
                // can tell which row was reported and where.
                unblocked.add(((LiviBlockUser) data).getName() + "@" + whichPlace);
            }
        }));
        // A fixed 1080 by 1920 measure and layout make the RecyclerView create its child views;
        // without a layout pass getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The same unblock view of Bob's row, position 1, is clicked twice with no layout pass in
        // between, so it is not rebound between the taps.
        View unblock = list.getChildAt(1).findViewById(R.id.ivUnblock);
        unblock.performClick();
        unblock.performClick();
        // Only one callback arrives; the second tap reports nothing.
        assertEquals(List.of("Bob@1"), unblocked);
        assertEquals("Alice", rows.get(0).getName());
        // The adapter removes the row from the very list it was given, so only Alice is left in
        // rows.
        assertEquals(1, rows.size());
    }

    /** A "blockList" answered successfully but without "data" shows the empty text. */
    @Test
    public void blockListAnswerWithoutDataShowsEmptyText() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.home();
        // The stub answers with code 200 but no "data" field.
        HttpServer server = AppHost.answering("{\"code\":200}");
        // The current socket URL is saved so that finally can restore it for the tests that
        // follow.
        String url = LibConstantKt.getAPP_SOCKET_CONNECTION();
        try {
            LibConstantKt.setAPP_SOCKET_CONNECTION("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            host.start(new Intent(RuntimeEnvironment.getApplication(), LiviSubFragmentActivity.class).putExtra("fragPos", 2));
            TextView empty = host.current.findViewById(R.id.tvNotFound);
            assertTrue(host.idleUntil(20_000, () -> empty.getVisibility() == View.VISIBLE));
        } finally {
            LibConstantKt.setAPP_SOCKET_CONNECTION(url);
            server.stop(0);
        }
    }

    /** The body LiviRandomVideoChatActivity.blockUser queues. */
    private static void block(String me, String other, String name) {
        // The fields mirror a block report: this user as reportBy, the other as reportTo, reason
        // "Block", and the name later shown in the list.
        JsonObject body = new JsonObject();
        body.addProperty("eventName", "report");
        body.addProperty("reportBy", me);
        body.addProperty("reportTo", other);
        body.addProperty("reason", "Block");
        body.addProperty("gender", "1");
        body.addProperty("profile", "null");
        body.addProperty("name", name);
        body.addProperty("datetime", "2026-12-16 12:00:00");
        // The job runs in the background on the video-calling library's job manager; the name
        // passed with it appears in the notice title checked by the test.
        RandomVideoCall.Companion.getInstance().getJobManager().addJobInBackground(new ReportUserJob(body.toString(), name));
    }

    /**
     * Gathers the title extra of every notification Robolectric's shadow NotificationManager
     * recorded; String.valueOf turns a missing title into "null" rather than failing.
     */
    private static List<String> titles(Application app) {
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        return titles;
    }
}
