/*
 * Brings the app to home with consent and intro already marked done. It then sends the app to the
 * background and back by calling the activity stop, restart and start callbacks by hand. The
 * return must show a new dialog with a promotion from customPromotionPlacementDao. The dialog's
 * headline is matched to a stored placement to learn which one was shown. The call-to-action must
 * open that placement's install link with ACTION_VIEW and close the dialog. A second return must
 * show the dialog again, and appOpenClose must dismiss it.
 */
package com.melvaren.livevideoliviapps.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.activity.LiviHomeActivity;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.database.table.CustomPromotionPlacement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * When the app comes back to the foreground (no SDK app-open ad loads) the custom app-open
 * dialog shows a stored promotion; its button opens the promotion's link, close dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviAppOpenManagerTest {
    @Test
    public void returningToTheForegroundShowsTheCustomAppOpenDialog() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        // Both flags skip consent and the intro, so the splash goes straight to home.
        RuntimeEnvironment.getApplication().getSharedPreferences("Firedating_Preference", Context.MODE_PRIVATE)
                .edit().putBoolean("IS_PRIVACY_POLICY", true).putBoolean("IS_FIRST_TIME_APP", true).commit();
        Activity splash = host.launch();
        // The wait ends only on a poll where no ad was closed and home is current.
        assertTrue(host.runUntil(60_000, () -> !host.closeAd() && host.current instanceof LiviHomeActivity));
        Activity home = host.current;
        // Any dialog from startup is kept, so the dialog shown on return can be told apart from
        // it.
        Dialog before = ShadowDialog.getLatestDialog();

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Stopping both splash and home leaves no started activity, as when the app leaves the
        // foreground.
        instrumentation.callActivityOnStop(splash);
        instrumentation.callActivityOnStop(home);
        instrumentation.callActivityOnRestart(home);
        instrumentation.callActivityOnStart(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        String title = ((TextView) dialog.findViewById(com.afgi.lib.R.id.adHeadline)).getText().toString();
        CustomPromotionPlacement shown = null;
        // The last placement whose title equals the headline is kept; if none matches, shown stays
        // null and the install check throws.
        for (CustomPromotionPlacement p : RoomConfigKt.getInstances().customPromotionPlacementDao().getMstPromotion()) {
            if (p.getAdsTitle().equals(title)) shown = p;
        }
        dialog.findViewById(com.afgi.lib.R.id.adCallToAction).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(shown.getInstall(), link.getDataString());
        assertFalse(dialog.isShowing());
        // The condition never holds, so this only lets the dismissal finish before the next
        // return.
        host.idleUntil(200, () -> false);

        // The next return shows it again; close dismisses it.
        instrumentation.callActivityOnStop(home);
        instrumentation.callActivityOnStart(home);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.melvaren.livevideoliviapps.R.id.appOpenClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
