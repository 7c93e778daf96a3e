package com.mivavan.videocalling.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;
import com.mivavan.videocalling.admanager.promotionad.ui.BannerAds;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.database.dao.RoomAdsLoadedDao;
import com.mivavan.videocalling.utils.AdsPlacementUtilsKt;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad loaders rotate over the placements the splash stored from the server; no SDK ad
 * loads, so each chain records the failed entries and falls back to the app's own custom ads.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityAdsTest {
    @Test
    public void failedEntriesAreRecordedAndTheChainFallsBackToCustom() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        RoomAdsLoadedDao failed = RoomConfigKt.getInstances().roomAdsLoadedDao();

        // banner_home: google fails and is recorded, the CUSTOM entry shows a custom banner.
        assertTrue(host.idleUntil(10_000, () -> home.getBinding().adsContainerNativeBanner.getChildCount() > 0));
        assertTrue(home.getBinding().adsContainerNativeBanner.getChildAt(0) instanceof BannerAds);
        assertEquals("google", failed.getRoomAdsLoaded("banner_home_0", "banner_home").getAdsName());
        assertEquals(Arrays.asList("CUSTOM", "custom_banner", "banner_home_1"), AdsPlacementUtilsKt.appAdsId("banner_home"));

        // full_all_activity: google and facebook fail in turn, the chain ends at app_store.
        home.fullScreenAdsLoading(AdsPlacementUtilsKt.appAdsId(home, "full_all_activity"), false, "full_all_activity");
        assertNotNull(failed.getRoomAdsLoaded("full_all_activity_0", "full_all_activity"));
        assertNotNull(failed.getRoomAdsLoaded("full_all_activity_1", "full_all_activity"));
        assertEquals("app_store", AdsPlacementUtilsKt.appAdsId("full_all_activity").get(0));

        // When the last entry fails too nothing is left; deleteRecord starts the chain over.
        assertEquals("NO_DATA_FOUND", AdsPlacementUtilsKt.adsFailToLoads(home, "banner_home", "CUSTOM", "custom_banner", "banner_home_1", true).get(0));
        AdsPlacementUtilsKt.deleteRecord("banner_home");
        assertEquals("google", AdsPlacementUtilsKt.appAdsId("banner_home").get(0));
        assertTrue(AdsPlacementUtilsKt.isAdsEnable("banner_home"));
        assertFalse(AdsPlacementUtilsKt.isAdsEnable("no_such_placement"));
    }
}
