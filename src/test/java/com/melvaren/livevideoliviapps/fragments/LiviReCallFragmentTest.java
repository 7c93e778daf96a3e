/*
 * Robolectric tests of LiviReCallFragment, which takes home's place in fragmentContainer after a
 * call. The first test starts a random call from the home slider and feeds RESULT_OK back to home.
 * It then checks the 5 s countdown and the Continue button, the no-internet dialog with its Retry,
 * and that the next call's end brings a fresh re-call screen. The second enables games with none
 * stored and checks that the first tile polls through handler message 0 until the screen is
 * replaced. It then restores the games and checks that both tiles get a Glide load.
 */
package com.melvaren.livevideoliviapps.fragments;

import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_APP_GAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData;
import com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt;
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.database.dao.CustomPromotionPlacementDao;
import com.mivavan.videocalling.database.table.CustomPromotionPlacement;
import com.ncorti.slidetoact.SlideToActView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * When a call ends the re-call screen counts down 5 s, then Continue starts the next random
 * call; offline it shows the no-internet dialog, whose Retry tries again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviReCallFragmentTest {
    @Test
    public void afterCallCountdownThenContinueCallsAgainOfflineSaysSo() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        SlideToActView slider = home.findViewById(R.id.ivVideoCall);
        slider.performClick();
        // The slide's completion listener is called directly to start the random call.
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
        Intent call = host.awaitStarted(20_000);

        // The call screen ends.
        shadowOf(home).receiveResult(call, Activity.RESULT_OK, null);
        host.idleUntil(200, () -> false);
        Object reCall = home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(reCall instanceof LiviReCallFragment);
        assertEquals(View.GONE, home.getBinding().rvFooter.getVisibility());
        View cont = home.findViewById(R.id.btnCont);
        // The timer starts at 00:05 with Continue hidden; it is still hidden after 3.5 s and must
        // appear within the next 3 s, so between 3.5 s and 6.5 s after the call ends.
        assertEquals("00:05", ((TextView) home.findViewById(R.id.txtTimer)).getText().toString());
        assertEquals(View.GONE, cont.getVisibility());
        host.idleUntil(3_500, () -> false);
        assertEquals(View.GONE, cont.getVisibility());
        assertTrue(host.idleUntil(3_000, () -> cont.getVisibility() == View.VISIBLE));

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored before Retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, Continue shows the dialog and starts no activity.
        cont.performClick();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        assertTrue(app.getNextStartedActivity() == null);
        shadowOf(cm).setActiveNetworkInfo(online);
        // Once online again, Retry closes the dialog and starts LiviRandomVideoChatActivity with
        // BYRANDOM true.
        noInternet.findViewById(R.id.actionRetry).performClick();
        assertFalse(noInternet.isShowing());
        Intent next = host.awaitStarted(10_000);
        assertEquals(LiviRandomVideoChatActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("BYRANDOM", false));

        // That call ends too: a new re-call screen counts down again.
        shadowOf(home).receiveResult(next, Activity.RESULT_OK, null);
        host.idleUntil(200, () -> false);
        Object again = home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The second call's end must yield a new fragment instance, not the one shown before.
        assertTrue(again instanceof LiviReCallFragment && again != reCall);
        assertEquals("00:05", ((TextView) home.findViewById(R.id.txtTimer)).getText().toString());
    }

    /**
     * Games on but stored only after the screen opened: until then the first tile opens nothing and
     * leaving the screen stops its polling; once stored, polling fills both tiles.
     */
    @Test
    public void gamesStoredLaterFillBothTilesPollingStopsOnLeave() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        CustomPromotionPlacementDao games = RoomConfigKt.getInstances().customPromotionPlacementDao();
        // The test waits until two games are stored, keeps them, then deletes them so games are on
        // while none are stored.
        assertTrue(host.idleUntil(20_000, () -> games.getEnableGames(1).size() == 2));
        List<CustomPromotionPlacement> stored = games.getMstPromotion();
        games.deleteMstPromotionPlacement(stored);
        LiviAdsAppSettingsData row = new LiviAdsAppSettingsData();
        row.setId(FIELD_APP_GAME);
        row.setData("1");
        LiviAppConstantsKt.getLiviFireDatingRoomDB().adsAppSettingsDataDao().insertAdsAppSettings(row);
        // The re-call screen is added directly, without a call before it.
        home.addFragmentToActivity(new LiviReCallFragment(), true);
        host.idleUntil(500, () -> false);
        LiviReCallFragment left = (LiviReCallFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        home.findViewById(R.id.ivGame1).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(left.getHandlerGameOne().hasMessages(0));
        // Replacing it with another re-call screen removes the first one's pending message 0.
        home.addFragmentToActivity(new LiviReCallFragment(), true);
        host.idleUntil(500, () -> false);
        assertFalse(left.getHandlerGameOne().hasMessages(0));

        // Storing the saved games again lets the new screen's polling find them: the second tile
        // appears and both images carry Glide's target tag, showing a load was started on them.
        for (CustomPromotionPlacement game : stored) {
            games.insertMstPromotionPlacement(game);
        }
        View second = home.findViewById(R.id.rvGameTwo);
        assertTrue(host.idleUntil(5_000, () -> second.getVisibility() == View.VISIBLE));
        assertNotNull(home.findViewById(R.id.ivGame1).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertNotNull(home.findViewById(R.id.ivGame2).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }
}
