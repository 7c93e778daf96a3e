/*
 * Clicks each row of the settings screen opened from the home footer and checks the intent or
 * dialog it produces. Intents started at once are popped from the shadow application's queue in
 * click order; those started after a later step are awaited through AppHost. Rate us branches on
 * the stars. Below five it chains a suggestion dialog to an e-mail chooser. At five it opens the
 * store page, saves the rating under RateUs in Firedating_Preference and afterwards only toasts.
 * Terms and privacy finish settings, so a new settings screen is started before each later row.
 */
package com.melvaren.livevideoliviapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings from the home footer: share, block list, rate us (fewer than 5 stars: suggestion,
 * feedback e-mail; 5 stars: review, store page, "RateUs" stored), privacy, terms and close; a
 * destroyed settings screen leaves nothing queued.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviSettingActivityTest {
    @Test
    public void settingsRowsOpenTheirScreensAndRateUsFollowsTheStars() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        ((LiviHomeActivity) host.home()).getBinding().settingIcon.performClick();
        assertTrue(host.runUntil(2_000, () -> host.current instanceof LiviSettingActivity));
        LiviSettingActivity settings = (LiviSettingActivity) host.current;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        settings.findViewById(R.id.shareapp).performClick();
        // Share goes through a chooser, so the send intent carrying the store link is the
        // chooser's EXTRA_INTENT.
        Intent share = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.melvaren.livevideoliviapps"));

        settings.findViewById(R.id.llBlocklist).performClick();
        // The block list is awaited through AppHost, not popped from the queue; fragPos 2 is the
        // block-list page.
        Intent block = host.awaitStarted(2_000);
        assertEquals(LiviSubFragmentActivity.class.getName(), block.getComponent().getClassName());
        assertEquals(2, block.getIntExtra("fragPos", -1));

        // 3 stars: the suggestion dialog, whose button writes the feedback e-mail.
        settings.findViewById(R.id.rate_us).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating)).setRating(3);
        rate.findViewById(R.id.actionRetry).performClick();
        Dialog suggestion = ShadowDialog.getLatestDialog();
        // The suggestion must be a new dialog and not the rating dialog still held in rate.
        assertTrue(suggestion.isShowing() && suggestion != rate);
        suggestion.findViewById(R.id.btn_no).performClick();
        // The feedback e-mail is also wrapped in a chooser, so its data is read from EXTRA_INTENT.
        Intent mail = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback@mail.example", mail.getDataString());

        // 5 stars: the review flow, then the store page; "RateUs" is stored and asked no more.
        settings.findViewById(R.id.rate_us).performClick();
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating)).setRating(5);
        rate.findViewById(R.id.actionRetry).performClick();
        // At 5 stars no suggestion dialog appears; the store-page intent is awaited because it
        // follows the review flow.
        assertTrue(host.awaitStarted(2_000).getDataString().endsWith("details?id=com.melvaren.livevideoliviapps"));
        // The stars are stored as a string, so 5 is saved as "5".
        assertEquals("5", settings.getSharedPreferences("Firedating_Preference", Context.MODE_PRIVATE).getString("RateUs", ""));
        settings.findViewById(R.id.rate_us).performClick();
        // Once RateUs is stored, the row shows only the already-rated toast and opens no rating
        // dialog.
        assertEquals(settings.getString(R.string.already_rated), ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.termofuse).performClick();
        assertEquals(LiviTermOfUseActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Opening terms finishes settings, so the later rows need a new instance.
        assertTrue(settings.isFinishing());
        settings = (LiviSettingActivity) host.start(new Intent(settings, LiviSettingActivity.class));
        settings.findViewById(R.id.privacy).performClick();
        assertEquals(LiviPrivacyActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        settings = (LiviSettingActivity) host.start(new Intent(settings, LiviSettingActivity.class));
        settings.findViewById(R.id.close_btn).performClick();
        LiviSettingActivity closed = settings;
        // closed is an effectively final copy that the lambda can capture, because settings is
        // reassigned above.
        assertTrue(host.idleUntil(2_000, () -> !host.closeAd() && closed.isFinishing()));

        // Left while the Facebook ad is still not loaded (it never is here): nothing of the screen stays queued.
        int before = AppHost.queued(LiviSettingActivity.class);
        Robolectric.buildActivity(LiviSettingActivity.class).setup().destroy();
        assertEquals(before, AppHost.queued(LiviSettingActivity.class));
    }
}
