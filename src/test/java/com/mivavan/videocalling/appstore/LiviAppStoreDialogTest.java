package com.mivavan.videocalling.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;
import com.melvaren.livevideoliviapps.activity.LiviSettingActivity;
import com.mivavan.videocalling.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * In settings, the full_all_activity chain (google, facebook, app_store) loads the app-store
 * dialog; the next Block list tap shows it, filled from the stored custom ads without the installed
 * app, and closing it goes on to the block list.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviAppStoreDialogTest {
    @Test
    public void settingsShowsTheFilledAppStoreDialogAndCloseGoesOn() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        AppHost.installApp("com.example.standin.quiznight");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        home.getBinding().settingIcon.performClick();
        host.runUntil(2_000, () -> host.current instanceof LiviSettingActivity);
        LiviSettingActivity settings = (LiviSettingActivity) host.current;

        // First tap: nothing is loaded yet, so the block list opens while the dialog loads.
        settings.findViewById(com.melvaren.livevideoliviapps.R.id.llBlocklist).performClick();
        assertTrue(host.idleUntil(10_000, () -> settings.getAppStoreCustomAdsDialog() != null));
        assertEquals(2, app.getNextStartedActivity().getIntExtra("fragPos", -1));

        settings.findViewById(com.melvaren.livevideoliviapps.R.id.llBlocklist).performClick();
        host.idleUntil(1_000, () -> false);
        LiviAppStoreDialog dialog = (LiviAppStoreDialog) settings.getSupportFragmentManager().findFragmentByTag("appStoreCustomAdsDialog");
        Document page = Jsoup.parse(shadowOf((WebView) dialog.requireView().findViewById(R.id.webview_ads_close_ads_network))
                .getLastLoadDataWithBaseURL().data);
        // The is_appstore ad fills the banner; the other, not installed, one is listed.
        assertTrue(page.select("img#banner").attr("src").endsWith("banner_puzzle.png"));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.standin.puzzlegarden", page.select("a#button").attr("href"));
        String listed = page.select("div[id^=title]").text();
        assertTrue(listed, listed.contains("Road Racer"));
        assertFalse(listed, listed.contains("Quiz Night"));
        assertTrue(page.select("b[id^=rating]").text().contains("4.3"));

        dialog.requireView().findViewById(R.id.ads_close_ads_network).performClick();
        host.idleUntil(500, () -> false);
        Intent next = app.getNextStartedActivity();
        assertEquals(2, next.getIntExtra("fragPos", -1));
        assertTrue(settings.getAppStoreCustomAdsDialog() == null);
    }
}
