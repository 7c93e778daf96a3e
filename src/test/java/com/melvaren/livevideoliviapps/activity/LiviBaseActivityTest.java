/*
 * Reaches home through the host's onboarding shortcut, then opens each shared dialog of the home
 * activity and its shown fragment, clicks one button and checks the dialog is closed. Rate,
 * suggestion and no-internet dialogs are opened anew for every button and taken from
 * ShadowDialog's latest dialog; the no-internet listener counts its retries.
 */
package com.melvaren.livevideoliviapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.fragments.LiviBaseFragment;
import com.melvaren.livevideoliviapps.utils.NetworkConnectionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The common dialogs on home: progress shows (one at a time) and hides; the rate dialog's No and close only
 * close it; the suggestion dialog's Yes and close only close it; the fragments' no-internet dialog
 * retries only on Retry.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviBaseActivityTest {
    @Test
    public void commonDialogsDoWhatTheirButtonsSay() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();

        home.showProgress();
        Dialog first = home.getDialogProgress();
        home.showProgress(); // a second show before the hide: one progress on screen, which hide takes away
        // The dialog the second show replaced must already be closed.
        assertFalse(first.isShowing());
        assertTrue(home.getDialogProgress().isShowing());
        assertNotNull(home.getDialogProgress().findViewById(R.id.animationView));
        home.hideProgress();
        assertFalse(home.getDialogProgress().isShowing());

        // Each button gets a fresh rate dialog, because the click closes the one it belongs to.
        for (int button : new int[] {R.id.actionExitApp, R.id.close_exit}) {
            home.rateDialog();
            Dialog rate = ShadowDialog.getLatestDialog();
            rate.findViewById(button).performClick();
            assertFalse(rate.isShowing());
        }
        // Neither button stored a rating: RateUs still reads as the empty default.
        assertEquals("", home.getSharedPreferences("Firedating_Preference", Context.MODE_PRIVATE).getString("RateUs", ""));
        for (int button : new int[] {R.id.btn_yes, R.id.close_exit}) {
            home.mSuggestionDialog();
            Dialog suggestion = ShadowDialog.getLatestDialog();
            suggestion.findViewById(button).performClick();
            assertFalse(suggestion.isShowing());
        }

        // A one-element array lets the anonymous listener change the count, since a captured local
        // int would have to be effectively final.
        int[] retries = {0};
        // The no-internet dialog is opened through the fragment shown in fragmentContainer.
        LiviBaseFragment shown = (LiviBaseFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Exit and close each dismiss without retrying and only Retry calls onRetry, so three
        // clicks leave the count at 1.
        for (int button : new int[] {R.id.actionExitApp, R.id.close_exit, R.id.actionRetry}) {
            shown.networkError(new NetworkConnectionListener() {
                @Override
                public void onRetry() {
                    retries[0]++;
                }
            });
            Dialog noInternet = ShadowDialog.getLatestDialog();
            noInternet.findViewById(button).performClick();
            assertFalse(noInternet.isShowing());
        }
        assertEquals(1, retries[0]);
    }
}
