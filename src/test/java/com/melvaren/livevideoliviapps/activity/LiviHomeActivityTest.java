/*
 * Drives the home screen through one Robolectric test. A simulated slide on the call slider must
 * start the random video chat with the BYRANDOM extra and leave an ICE server stored. The footer
 * buttons must start history and settings and put the home fragment back. Back must show an exit
 * dialog that finishes the activity only on yes. Every step uses one AppHost and one shadow
 * application, and the shadow application's queue of started activities is read in order, so each
 * click's intent is taken before the next click.
 */
package com.melvaren.livevideoliviapps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.R;
import com.melvaren.livevideoliviapps.fragments.LiviHomeFragment;
import com.mivavan.videocalling.activity.LiviRandomVideoChatActivity;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.ncorti.slidetoact.SlideToActView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home after onboarding. Sliding the call slider asks the server for an ICE server, passes the
 * ad gate and opens the random call; the footer opens history, settings and home; back asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviHomeActivityTest {
    @Test
    public void slideOpensRandomCallFooterOpensScreensBackAsks() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        LiviHomeActivity home = (LiviHomeActivity) host.home();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        // A user's slide: lifting the finger clicks the slider, then the slide completes.
        SlideToActView slider = home.findViewById(R.id.ivVideoCall);
        // The completed slide is delivered by calling the slider's own listener after the click,
        // not by a sequence of touch events.
        slider.performClick();
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
        // The call screen starts only after the ICE server request returns, so it is awaited
        // through AppHost instead of being read at once from the shadow queue.
        Intent call = host.awaitStarted(20_000);
        assertEquals(LiviRandomVideoChatActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(call.getBooleanExtra("BYRANDOM", false));
        assertNotNull(RoomConfigKt.getIceServer());

        home.getBinding().ivHistory.performClick();
        Intent history = app.getNextStartedActivity();
        assertEquals(LiviSubFragmentActivity.class.getName(), history.getComponent().getClassName());
        // fragPos 0 is the history page; the -1 default makes a missing extra fail this check.
        assertEquals(0, history.getIntExtra("fragPos", -1));
        home.getBinding().settingIcon.performClick();
        assertEquals(LiviSettingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        home.getBinding().home.performClick();
        // The condition never holds, so this call only lets pending work run before the fragment
        // is checked, and its result is ignored.
        host.idleUntil(500, () -> false);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LiviHomeFragment);

        // Back asks before leaving: "no" stays, "yes" leaves.
        home.onBackPressed();
        // getLatestDialog returns the most recently shown dialog, so the second back press below
        // must be read with a fresh lookup.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }
}
