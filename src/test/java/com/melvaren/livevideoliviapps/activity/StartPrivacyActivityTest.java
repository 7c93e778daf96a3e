/*
 * Runs a first launch until the consent screen opens and checks it against the settings rows the
 * splash stored. The privacy row is loaded into the screen's WebView. The Term of Use link is a
 * ClickableSpan in tvTerms that opens a dialog showing the terms row. Agree needs both cbTerms and
 * cbPolicy ticked: only then does it save IS_PRIVACY_POLICY, open the intro and finish consent.
 * Last, consent is started again with IS_FROM_PROFILE and name set to terms, and its heading and
 * text must switch to the terms row.
 */
package com.melvaren.livevideoliviapps.activity;

import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_PRIVACY_POLICY;
import static com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt.FIELD_TERMS_USE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.databasehelper.LiviFireDatingRoomDB;
import com.melvaren.livevideoliviapps.utils.LiviAppConstantsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Consent shows the privacy text, the Terms dialog shows the terms, Agree needs both boxes ticked. */
@RunWith(RobolectricTestRunner.class)
public class StartPrivacyActivityTest {
    @Test
    public void agreeOpensIntroOnlyWithBothBoxesTicked() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        host.launch();
        // The cast holds only if the splash went on to consent, which a first run does.
        StartPrivacyActivity consent = (StartPrivacyActivity) LiviSplashActivityTest.leaveSplash(host, 60_000);
        LiviFireDatingRoomDB db = LiviAppConstantsKt.getLiviFireDatingRoomDB();
        String privacy = db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_PRIVACY_POLICY);
        assertTrue(privacy.contains("<"));
        // The WebView must hold the stored HTML exactly, not a copy rebuilt from it.
        assertEquals(privacy, shadowOf((WebView) consent.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);

        TextView terms = consent.findViewById(R.id.tvTerms);
        Spanned link = (Spanned) terms.getText();
        // Only the first clickable span is checked, and the text it covers must be the link label.
        ClickableSpan[] spans = link.getSpans(0, link.length(), ClickableSpan.class);
        assertEquals("Term of Use", link.subSequence(link.getSpanStart(spans[0]), link.getSpanEnd(spans[0])).toString());
        // Calling the span's onClick directly does what a tap on the link would do.
        spans[0].onClick(terms);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_TERMS_USE),
                shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        // okbtn must dismiss the dialog and leave consent open.
        dialog.findViewById(R.id.okbtn).performClick();
        assertFalse(dialog.isShowing());

        // Agree with no box, then with one box ticked: an error, and the screen stays.
        int toasts = ShadowToast.shownToastCount();
        consent.findViewById(R.id.btnAgree).performClick();
        consent.findViewById(R.id.cbTerms).performClick();
        consent.findViewById(R.id.btnAgree).performClick();
        assertEquals("Please accept all terms.", ShadowToast.getTextOfLatestToast());
        // Two more toasts: one with no box ticked and one with only cbTerms ticked.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        // peek leaves the queue as it is; null means neither failed press started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(consent.isFinishing());

        consent.findViewById(R.id.cbPolicy).performClick();
        consent.findViewById(R.id.btnAgree).performClick();
        // Ticking cbPolicy, added to cbTerms, is what lets Agree go on.
        assertTrue(host.runUntil(2_000, () -> host.current instanceof LiviAppIntroActivity));
        assertTrue(consent.isFinishing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Firedating_Preference", Context.MODE_PRIVATE)
                .getBoolean("IS_PRIVACY_POLICY", false));

        // Opened from a profile under the Terms of Use heading: the terms text.
        assertTrue(host.idleUntil(10_000, () -> db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_TERMS_USE) != null));
        // IS_FROM_PROFILE with name terms switches the screen from consent to showing the terms.
        StartPrivacyActivity fromProfile = (StartPrivacyActivity) host.start(new Intent(consent, StartPrivacyActivity.class)
                .putExtra("IS_FROM_PROFILE", true).putExtra("name", "terms"));
        // The heading is taken from the extras, not from the consent layout's default.
        assertEquals("Terms of Use", ((TextView) fromProfile.findViewById(R.id.tvHeading)).getText().toString());
        assertEquals(db.adsAppSettingsDataDao().getAdsAppSettingsMyData(FIELD_TERMS_USE),
                shadowOf((WebView) fromProfile.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }
}
