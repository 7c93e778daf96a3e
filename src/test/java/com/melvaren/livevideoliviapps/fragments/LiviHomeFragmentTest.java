/*
 * Robolectric tests of home's tiles on LiviHomeActivity. Game tiles depend on the FIELD_APP_GAME
 * settings row and on the video-calling library's stored promotion games returned by
 * getEnableGames(1). The first test sets the row to "1", shows home again and checks that the
 * first tile opens one of the stored install links. It then checks the app-store tile with and
 * without an active network. The second test enables games with none stored and checks that the
 * first tile keeps handler message 0 queued until home is replaced by LiviReCallFragment.
 */
package com.melvaren.livevideoliviapps.fragments;

import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_APP_GAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;
import com.melvaren.livevideoliviapps.appstoredata.MelvaRenAppStoreAds;
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData;
import com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.database.dao.CustomPromotionPlacementDao;
import com.mivavan.videocalling.database.table.CustomPromotionPlacement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Home's tiles: the game tiles show only when settings row 1 is "1" and open a game's link; the
 * app-store tile opens the app-store page online and shows a Snackbar offline.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviHomeFragmentTest {
    @Test
    public void gamesFollowRowOneAppStoreTileNeedsNetwork() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Settings start with games off, "0", so the game layout is hidden.
        assertEquals("0", LiviAppConstantsKt.getLiviFireDatingRoomDB().adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_APP_GAME));
        assertEquals(View.GONE, home.findViewById(R.id.llGameLayout).getVisibility());

        // Games on, stored as insertLiveAdDataInDatabase stores the server's is_game.
        LiviAdsAppSettingsData row = new LiviAdsAppSettingsData();
        row.setId(FIELD_APP_GAME);
        row.setData("1");
        LiviAppConstantsKt.getLiviFireDatingRoomDB().adsAppSettingsDataDao().insertAdsAppSettings(row);
        // The wait lasts until the library has stored enabled games, so the tiles have links to
        // open.
        assertTrue(host.idleUntil(20_000, () -> !RoomConfigKt.getInstances().customPromotionPlacementDao().getEnableGames(1).isEmpty()));
        // Tapping the home tab and idling 500 shows home again with the row now "1", and the game
        // layout becomes visible.
        home.getBinding().home.performClick();
        host.idleUntil(500, () -> false);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llGameLayout).getVisibility());
        home.findViewById(R.id.ivGame1).performClick();
        List<String> links = new ArrayList<>();
        // The install links of the stored games are collected; the started view intent must carry
        // one of them as its data.
        for (CustomPromotionPlacement game : RoomConfigKt.getInstances().customPromotionPlacementDao().getEnableGames(1)) {
            links.add(game.getInstall());
        }
        Intent game = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        assertTrue(game.getDataString(), links.contains(game.getDataString()));

        View appStore = home.findViewById(R.id.layAppStore);
        assertEquals(View.VISIBLE, appStore.getVisibility());
        appStore.performClick();
        assertEquals(MelvaRenAppStoreAds.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device counts as offline: the click starts nothing and
        // the screen text holds the no_internet string.
        shadowOf(cm).setActiveNetworkInfo(null);
        appStore.performClick();
        host.idleUntil(500, () -> false);
        assertTrue(app.getNextStartedActivity() == null);
        assertTrue(host.screen(), host.screen().contains(home.getString(R.string.no_internet)));
    }

    /** Games on but none stored yet: the first tile opens nothing, and leaving home stops the polling for games. */
    @Test
    public void gamesNotStoredYetTileOpensNothingAndPollingStopsOnLeave() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        CustomPromotionPlacementDao games = RoomConfigKt.getInstances().customPromotionPlacementDao();
        // The test waits for games to be stored and then deletes every one, so games are on while
        // none are stored.
        assertTrue(host.idleUntil(20_000, () -> !games.getEnableGames(1).isEmpty()));
        games.deleteMstPromotionPlacement(games.getMstPromotion());
        LiviAdsAppSettingsData row = new LiviAdsAppSettingsData();
        row.setId(FIELD_APP_GAME);
        row.setData("1");
        LiviAppConstantsKt.getLiviFireDatingRoomDB().adsAppSettingsDataDao().insertAdsAppSettings(row);
        home.getBinding().home.performClick();
        host.idleUntil(500, () -> false);
        LiviHomeFragment fragment = (LiviHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        home.findViewById(R.id.ivGame1).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With no game stored the tap starts nothing and leaves message 0 queued on the first
        // tile's handler, which is the polling.
        assertTrue(fragment.getHandlerGameOne().hasMessages(0));
        // After a call the re-call screen takes home's place.
        home.addFragmentToActivity(new LiviReCallFragment(), true);
        host.idleUntil(500, () -> false);
        // Once home is replaced, its pending message 0 is gone.
        assertFalse(fragment.getHandlerGameOne().hasMessages(0));
    }
}
