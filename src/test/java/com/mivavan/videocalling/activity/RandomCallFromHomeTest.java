package com.mivavan.videocalling.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.fragments.LiviReCallFragment;
import com.mivavan.videocalling.LibConstantKt;
import com.ncorti.slidetoact.SlideToActView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A random call as a user makes it: the app starts to its home screen, the call button opens the call screen,
 * a partner (a CallPeer) is found, and after End the after-call ad gate lets the call screen go and
 * the home screen shows the re-call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RandomCallFromHomeTest {

    @Test
    public void randomCallFromHomeEndsOnTheReCallScreen() throws Exception {
        AppHost.awaitServers();
        AppHost host = new AppHost();
        FragmentActivity home = (FragmentActivity) host.home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        CallPeer b = new CallPeer(host, LibConstantKt.getAPP_SOCKET_CONNECTION(), "Bob");
        assertTrue(host.runUntil(10_000, b.socket::connected));
        b.emit("RandomCall", "status", 3, "userId", b.id, "userObj", b.userObj(), "IsRandom", true);

        // A tap arms the slider; the completed slide asks for the ICE servers and opens the call.
        SlideToActView slider = home.findViewById(com.melvaren.livevideoliviapps.R.id.ivVideoCall);
        slider.performClick();
        slider.getOnSlideCompleteListener().onSlideComplete(slider);
        Intent call = host.awaitStarted(30_000);
        assertEquals(LiviRandomVideoChatActivity.class.getName(), call.getComponent().getClassName());
        LiviRandomVideoChatActivity a = (LiviRandomVideoChatActivity) host.start(call);
        b.answer(b.await("JoinRoom"));
        assertTrue(host.runUntil(10_000, () -> a.getRemoteVideoTrack() != null));

        ((LiviCallingFragment) a.getSupportFragmentManager().findFragmentByTag(LiviCallingFragment.class.getName()))
                .getBinding().endCall.performClick();
        assertEquals(b.otherUserId, b.await("hangup").getString("userId"));
        // The after-call ad gate: an ad that is ready is shown and closed by the user, else the screen goes at once.
        assertTrue(host.idleUntil(30_000, () -> {
            host.closeAd();
            return a.isFinishing();
        }));
        shadowOf(home).receiveResult(call, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        host.idleUntil(1_000, () -> false);
        assertTrue(home.getSupportFragmentManager().findFragmentById(com.melvaren.livevideoliviapps.R.id.fragmentContainer)
                instanceof LiviReCallFragment);
        b.socket.disconnect();
    }
}
