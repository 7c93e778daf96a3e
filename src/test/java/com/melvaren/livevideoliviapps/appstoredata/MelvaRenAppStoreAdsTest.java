/*
 * Opens the app-store screen from home's tile and reads the HTML it loads into its WebView after
 * filling a downloaded page from the stored custom ads. One app is reported installed first, so
 * the page must leave it out. The visible slot is found with jsoup by its display:block style and
 * checked for title, downloads and rating; the top button is checked for its store link. The item
 * order is shuffled, so the screen is started eight more times to check that the one remaining
 * list item always lands in the first slot. The link handler, close button and back key are
 * checked last.
 */
package com.melvaren.livevideoliviapps.appstoredata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

/**
 * Home's app-store tile opens the app-store page, downloaded and filled from the stored custom
 * ads (installed apps left out, list items in slots from the first); its links open ACTION_VIEW;
 * close and back tell the receiver name and finish.
 */
@RunWith(RobolectricTestRunner.class)
public class MelvaRenAppStoreAdsTest {
    @Test
    public void appStoreTileOpensTheFilledPageLinksOpenCloseAndBackFinish() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        // Marking this package as installed is what must keep its ad off the page.
        AppHost.installApp("com.example.standin.roadracer");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        home.findViewById(R.id.layAppStore).performClick();
        assertTrue(host.runUntil(2_000, () -> host.current instanceof MelvaRenAppStoreAds));
        MelvaRenAppStoreAds store = (MelvaRenAppStoreAds) host.current;
        ShadowWebView web = shadowOf((WebView) store.findViewById(R.id.webview_ads_close_ads_network));
        // The page is filled only after it is downloaded, so the test waits for the first
        // loadDataWithBaseURL.
        assertTrue(host.idleUntil(10_000, () -> web.getLastLoadDataWithBaseURL() != null));
        Document page = Jsoup.parse(web.getLastLoadDataWithBaseURL().data);
        // a#button holds the featured app's link, apart from the list slots.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.standin.puzzlegarden", page.select("a#button").attr("href"));
        // Only slots styled display:block are shown; the id prefixes match any slot number.
        assertEquals("Quiz Night", page.select("div[style=display:block] div[id^=title]").text());
        assertEquals("5K+", page.select("div[style=display:block] span[id^=downloads]").text());
        assertEquals("4.5", page.select("div[style=display:block] b[id^=rating]").text());
        // Whatever the shuffled order, the one list item left takes the first slot.
        for (int i = 0; i < 8; i++) {
            MelvaRenAppStoreAds shuffled = (MelvaRenAppStoreAds) host.start(new Intent(home, MelvaRenAppStoreAds.class));
            Document filled = Jsoup.parse(shadowOf((WebView) shuffled.findViewById(R.id.webview_ads_close_ads_network)).getLastLoadDataWithBaseURL().data);
            assertEquals("Quiz Night", filled.select("div#hide1[style=display:block] div#title1").text());
        }

        String link = page.select("div[style=display:block] a").attr("href");
        // Calling the client's shouldOverrideUrlLoading directly is how a tap on that link reaches
        // the screen.
        web.getWebViewClient().shouldOverrideUrlLoading((WebView) store.findViewById(R.id.webview_ads_close_ads_network), link);
        Intent opened = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());

        store.findViewById(R.id.ads_close_ads_network).performClick();
        assertTrue(store.isFinishing());
        // The newest broadcast's action must be the screen's receiver name.
        assertEquals(store.getReceiverName(), app.getBroadcastIntents().get(app.getBroadcastIntents().size() - 1).getAction());
        // A non-empty name keeps the check above from passing on two empty strings.
        assertFalse(store.getReceiverName().isEmpty());

        MelvaRenAppStoreAds again = (MelvaRenAppStoreAds) host.start(new Intent(home, MelvaRenAppStoreAds.class));
        // A back key-down alone, with no key-up, must finish the screen.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
    }
}
