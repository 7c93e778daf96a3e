package com.mivavan.videocalling.admanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.activity.LiviSplashActivity;
import com.mivavan.videocalling.InterstitialAdsListenerData;
import com.mivavan.videocalling.R;
import com.mivavan.videocalling.admanager.promotionad.LivimLoadAdsDataKt;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.database.dao.CustomAdPlacementDao;
import com.mivavan.videocalling.database.table.CustomAdPlacement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the next start the splash's full_splash chain falls back to the custom interstitial: its
 * design page and images are downloaded, the page is filled from the stored HTML tags and the
 * rotated custom ad, shown at the end of the ad wait, and closing it goes on to home. An ad with no
 * banner fails without a load report; the rotation survives the stored ads shrinking.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviCustomInterstitialAdsTest {
    @Test
    public void splashShowsTheFilledInterstitialAndCloseGoesOn() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.home();
        FragmentActivity splash = (FragmentActivity) host.launch();
        assertTrue(host.screen(), host.idleUntil(30_000,
                () -> splash.getSupportFragmentManager().findFragmentByTag("CustomInterstitialAds") != null));
        LiviCustomInterstitialAds ad = (LiviCustomInterstitialAds) splash.getSupportFragmentManager().findFragmentByTag("CustomInterstitialAds");
        host.idleUntil(1_000, () -> false);

        File custom = new File(splash.getFilesDir(), "CUSTOM");
        assertTrue(new File(custom, "custom_design.html").exists());
        Document page = Jsoup.parse(shadowOf((WebView) ad.requireView().findViewById(R.id.webview_ads_close_ads_network))
                .getLastLoadDataWithBaseURL().data);
        String title = ad.getAdsDataArray().get(0).getData();
        assertEquals(title, page.select("#ad_title").html());
        assertTrue(new File(custom, page.select("#ad_icon").attr("src").replaceAll(".*/", "")).exists());
        assertTrue(page.select("#ad_install").attr("href").startsWith("https://play.google.com/store/apps/details?id="));

        ad.requireView().findViewById(R.id.ads_close_ads_network).performClick();
        assertTrue(host.screen(), host.runUntil(5_000, () -> !(host.current instanceof LiviSplashActivity)));
        assertEquals("LiviHomeActivity", host.current.getClass().getSimpleName());

        // Custom ads listing no multi-banner entries: the ad reports its failure only.
        CustomAdPlacementDao dao = RoomConfigKt.getInstances().customAdPlacementDao();
        List<CustomAdPlacement> ads = dao.getMstPromotion();
        for (CustomAdPlacement row : ads) {
            row.setCUSTOMMULTI("");
            dao.updateMstPromotionPlacement(row);
        }
        List<String> reports = new ArrayList<>();
        LiviCustomInterstitialAds noBanner = new LiviCustomInterstitialAds();
        noBanner.customAdsListener(new InterstitialAdsListenerData() {
            public void onInterstitialAdsClose() { reports.add("close"); }
            public void onInterstitialAdsLoaded() { reports.add("loaded"); }
            public void onInterstitialAdsFailedAds() { reports.add("failed"); }
        });
        noBanner.builder(host.current);
        assertTrue(host.idleUntil(10_000, () -> !reports.isEmpty()));
        assertEquals(List.of("failed"), reports);
        assertFalse(noBanner.isReadyToShow());

        // Fewer stored ads than the rotation has passed: it starts over instead of crashing.
        while (LivimLoadAdsDataKt.getMAdsMax() < 2) {
            LivimLoadAdsDataKt.loadingcustomData(host.current);
        }
        dao.deleteMstPromotionPlacement(ads.subList(1, ads.size()));
        assertEquals(ads.get(0).getId(), LivimLoadAdsDataKt.loadingcustomData(host.current).getId());
    }
}
