package com.melvaren.livevideoliviapps.activity;

import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_APPSTORELINK;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_APP_GAME;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_APP_SOCKET_CONNECTION;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_CUSTOM_AD_PATH;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_CUSTOM_AD_PATH_NEW;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_INSTALL_TRACK_VERSION;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_NODE_CONNECTION;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_PRIVACY_POLICY;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_TERMS_USE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.alljob.FetchAdListener;
import com.melvaren.livevideoliviapps.alljob.LiviFetchLiveAdDataInDatabaseKt;
import com.melvaren.livevideoliviapps.databasehelper.LiviFireDatingRoomDB;
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser;
import com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt;
import com.mivavan.videocalling.RandomVideoCall;
import com.mivavan.videocalling.LibConstantKt;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.database.RoomDatabaseVideo;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher splash. A first run (nothing cached) loads the config, ad placements, install
 * track, texts and custom ads through the jobs, registers the guest and opens consent (without the
 * config it gives up its wait and opens consent); later runs start from the stored rows and go where
 * the stored flags say.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviSplashActivityTest {
    @Test
    public void firstRunLoadsEverythingThenCachedRunsFollowTheFlags() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        // A first run whose settings job never runs, so no server address is stored: the splash
        // gives up its wait and goes on. The next first run gets the settings.
        JobManager jobs = RandomVideoCall.Companion.getInstance().getJobManager();
        jobs.stop();
        host.launch();
        assertTrue(host.screen(), leaveSplash(host, 30_000) instanceof StartPrivacyActivity);
        host.launch();
        jobs.start();
        assertTrue(leaveSplash(host, 60_000) instanceof StartPrivacyActivity);
        LiviFireDatingRoomDB db = LiviAppConstantsKt.getLiviFireDatingRoomDB();
        RoomDatabaseVideo video = RoomConfigKt.getInstances();
        assertTrue(host.runUntil(10_000, () -> !video.customAdPlacementDao().getMstPromotion().isEmpty()
                && !video.customPromotionPlacementDao().getMstPromotion().isEmpty()
                && "2".equals(db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_INSTALL_TRACK_VERSION))));

        for (int row : new int[] {FIELD_APP_SOCKET_CONNECTION, FIELD_NODE_CONNECTION, FIELD_CUSTOM_AD_PATH,
                FIELD_APPSTORELINK, FIELD_CUSTOM_AD_PATH_NEW}) {
            assertTrue("row " + row, db.adsAppSettingsDataDao().getAdsAppSettingsMyData(row).startsWith("http://127.0.0.1:"));
        }
        assertEquals("0", db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_APP_GAME));
        assertTrue(db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_PRIVACY_POLICY).contains("<"));
        assertTrue(db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_TERMS_USE).contains("<"));
        assertEquals(1, video.adsDetailsDao().getEnable("full_splash").intValue());
        LiviRegisterUser user = db.registerUserDao().getUser();
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), user.getToken());
        assertEquals(user.getUserId(), RoomConfigKt.getUserInfo().getId());

        // Consent was given (as StartPrivacyActivity stores it): the cached run opens the intro.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Firedating_Preference", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_PRIVACY_POLICY", true).commit();
        assertTrue(host.launch() instanceof LiviSplashActivity);
        assertTrue(host.screen(), leaveSplash(host, 30_000) instanceof LiviAppIntroActivity);

        // The intro was finished (as LiviAppIntroActivity stores it): the cached run opens home,
        // keeping the stored user.
        app.getSharedPreferences("Firedating_Preference", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_FIRST_TIME_APP", true).commit();
        host.launch();
        assertTrue(host.screen(), leaveSplash(host, 30_000) instanceof LiviHomeActivity);
        assertEquals(user.getUserId(), db.registerUserDao().getUser().getUserId());
    }

    /** The ad placements request answered successfully but without "data" reports a failure. */
    @Test
    public void adPlacementsAnswerWithoutDataFails() throws Exception {
        AppHost host = new AppHost();
        HttpServer server = AppHost.answering("{\"code\":200}");
        String node = LibConstantKt.getNODE_CONNECTION();
        try {
            LibConstantKt.setNODE_CONNECTION("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            boolean[] failed = {false};
            LiviFetchLiveAdDataInDatabaseKt.insertLiveAdDataInDatabase(new FetchAdListener() {
                @Override public void onAdLoaded() { }
                @Override public void onAdFailed() { failed[0] = true; }
            });
            assertTrue(host.idleUntil(10_000, () -> failed[0]));
        } finally {
            LibConstantKt.setNODE_CONNECTION(node);
            server.stop(0);
        }
    }

    /** Runs the splash until it opens the next screen, closing the app's own splash ad if it shows one. */
    static Activity leaveSplash(AppHost host, long maxMillis) throws Exception {
        host.runUntil(maxMillis, () -> {
            host.closeAd();
            return !(host.current instanceof LiviSplashActivity);
        });
        return host.current;
    }
}
