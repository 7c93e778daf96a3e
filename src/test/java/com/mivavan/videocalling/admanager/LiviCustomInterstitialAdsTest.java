package com.mivavan.videocalling.admanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.activity.LiviSplashActivity;
import com.mivavan.videocalling.R;

import java.io.File;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J22: on the next start the splash's full_splash chain falls back to the custom interstitial: its
 * design page and images are downloaded, the page is filled from the stored HTML tags and the
 * rotated custom ad, shown at the end of the ad wait, and closing it goes on to home.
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
    }
}
