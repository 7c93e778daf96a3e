/*
 * Launches the splash with no active network and follows its no-internet dialog through three
 * Retry presses. While offline, Retry replaces the dialog with a new one and the splash stays.
 * Once a Wi-Fi network is reported, a refused app secret makes guest registration fail and the
 * no-internet dialog comes back. With the configured secret set again, Retry lets the splash go on
 * to consent. The shadow ConnectivityManager and the app secret are the state switched between
 * presses.
 */
package com.melvaren.livevideoliviapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.mivavan.videocalling.LibConstantKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The splash offline: it shows the no-internet dialog; Retry asks again while offline and, once
 * online, registers the guest, offering Retry again while the server refuses, then goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviSplashOfflineTest {
    @Test
    public void retryGoesOnOnceTheNetworkIsBack() throws Exception {
        AppHost.awaitServers();
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the splash sees no connection at launch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppHost host = new AppHost();
        host.launch();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals(host.current.getString(R.string.no_internet), ((TextView) offline.findViewById(R.id.title)).getText().toString());

        offline.findViewById(R.id.actionRetry).performClick();
        // The condition never holds, so this only lets pending work run for up to a second before
        // the dialogs are read.
        host.runUntil(1_000, () -> false);
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(offline.isShowing());
        // Retry dismisses the old dialog and shows a new instance, so the two must differ.
        assertNotSame(offline, again);
        assertTrue(again.isShowing());
        assertTrue(host.current instanceof LiviSplashActivity);

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Online, but the server refuses the app's secret: the guest registration fails and the dialog offers Retry.
        System.setProperty("standin.app_secret", "refused-secret");
        again.findViewById(R.id.actionRetry).performClick();
        // The wait ends only when the latest dialog is a new one and is showing, which here is the
        // registration failure dialog.
        assertTrue(host.runUntil(30_000, () -> ShadowDialog.getLatestDialog() != again && ShadowDialog.getLatestDialog().isShowing()));
        // The property is cleared once the failure dialog is seen, so it affects only this retry.
        System.clearProperty("standin.app_secret");
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(host.current.getString(R.string.no_internet), ((TextView) refused.findViewById(R.id.title)).getText().toString());
        assertTrue(host.current instanceof LiviSplashActivity);

        // The library's secret is set back to the value in AppHost's settings before the last
        // retry, so registration can succeed.
        LibConstantKt.setAPP_SECRET_VALUE(AppHost.settings().getProperty("app_secret"));
        refused.findViewById(R.id.actionRetry).performClick();
        // The cached rows lead a first run to consent, as in the splash test.
        assertTrue(host.screen(), LiviSplashActivityTest.leaveSplash(host, 60_000) instanceof StartPrivacyActivity);
    }
}
