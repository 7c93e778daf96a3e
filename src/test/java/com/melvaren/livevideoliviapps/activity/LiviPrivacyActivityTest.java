/*
 * Checks that the privacy and terms screens, reached from settings, show exactly the HTML stored
 * in the FIELD_PRIVACY_POLICY and FIELD_TERMS_USE rows, and that each close button finishes its
 * screen. The test first waits for the server replies to reach the Room DAO, because the screens
 * read the row when they open. assertShows then compares the WebView's last loadDataWithBaseURL
 * payload with that row. Last, each screen is built and destroyed directly to check that AppHost's
 * queued count for it does not change.
 */
package com.melvaren.livevideoliviapps.activity;

import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_PRIVACY_POLICY;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_TERMS_USE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviAdsAppSettingsDao;
import com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From settings, the privacy and terms screens show settings rows 0 and 2 as the server's
 * "privacypolicy" and "term_of_use" replies stored them; close goes back; a destroyed screen leaves
 * nothing queued.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviPrivacyActivityTest {
    @Test
    public void privacyAndTermsShowTheServersTexts() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        ((LiviHomeActivity) host.home()).getBinding().settingIcon.performClick();
        assertTrue(host.runUntil(2_000, () -> host.current instanceof LiviSettingActivity));
        LiviAdsAppSettingsDao settings = LiviAppConstantsKt.getLiviFireDatingRoomDB().adsAppSettingsDataDao();
        // Both rows are filled asynchronously after home opens; clicking before they exist would
        // compare the WebView with null.
        assertTrue(host.idleUntil(10_000, () -> settings.getAdsAppSettingsMyData(FIELD_PRIVACY_POLICY) != null && settings.getAdsAppSettingsMyData(FIELD_TERMS_USE) != null));

        host.current.findViewById(R.id.privacy).performClick();
        assertTrue(host.runUntil(2_000, () -> host.current instanceof LiviPrivacyActivity));
        assertShows(host.current, settings.getAdsAppSettingsMyData(FIELD_PRIVACY_POLICY), "<h2>Privacy Policy</h2>");
        host.current.findViewById(R.id.closeBtn).performClick();
        // The wait succeeds only on a poll where closeAd reports false and the screen is
        // finishing, so an ad shown on close is closed first.
        assertTrue(host.idleUntil(2_000, () -> !host.closeAd() && host.current.isFinishing()));

        // Opening a row from settings finishes settings, as the settings test shows for terms, so
        // a new settings screen is started to reach the terms row.
        host.start(new android.content.Intent(host.current, LiviSettingActivity.class));
        host.current.findViewById(R.id.termofuse).performClick();
        assertTrue(host.runUntil(2_000, () -> host.current instanceof LiviTermOfUseActivity));
        assertShows(host.current, settings.getAdsAppSettingsMyData(FIELD_TERMS_USE), "<h2>Terms of Use</h2>");
        host.current.findViewById(R.id.closeBtn).performClick();
        assertTrue(host.idleUntil(2_000, () -> !host.closeAd() && host.current.isFinishing()));

        // Left while the Facebook ad is still not loaded (it never is here): nothing of the screen stays queued.
        for (Class<? extends Activity> screen : java.util.List.of(LiviPrivacyActivity.class, LiviTermOfUseActivity.class)) {
            // The count is read before each build, so entries left by earlier screens in this test
            // do not affect the comparison.
            int before = AppHost.queued(screen);
            Robolectric.buildActivity(screen).setup().destroy();
            assertEquals(screen.getSimpleName(), before, AppHost.queued(screen));
        }
    }

    /**
     * row is also the failure message, so a mismatch prints the stored HTML; a null row makes
     * contains throw instead of failing the assertion.
     */
    private static void assertShows(Activity screen, String row, String heading) {
        assertTrue(row, row.contains(heading));
        WebView page = screen.findViewById(R.id.webview);
        assertEquals(row, shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
