package com.mivavan.videocalling.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melvaren.livevideoliviapps.AppHost;
import com.melvaren.livevideoliviapps.utils.LiviUtilsKt;
import com.melvaren.livevideoliviapps.utils.ResponseApiListener;
import com.mivavan.videocalling.CallApiResponse;
import com.mivavan.videocalling.LibConstantKt;
import com.mivavan.videocalling.R;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.databinding.FragmentCallBinding;
import com.mivavan.videocalling.socket.SocketHandler;
import com.mivavan.videocalling.start.UserLoginKt;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The call screen as the home screen opens it, against the running stand-in server.
 * The app under test is user A. Its partners are CallPeers: plain socket.io clients with their own
 * stand-in peer connection, speaking the events the call screen speaks (in one JVM the app's
 * SocketHandler and stored user are singletons, so a second call screen could not have its own
 * socket).
 */
@RunWith(RobolectricTestRunner.class)
public class LiviRandomVideoChatActivityTest {

    private final AppHost host = new AppHost();
    private final List<CallPeer> peers = new ArrayList<>();
    private String url;
    /** One per JVM: the app's stored user and its SocketHandler are static, so they outlive a test. */
    private static final String userA = "A" + UUID.randomUUID().toString().substring(0, 8);

    @Before
    public void setUp() throws Exception {
        AppHost.awaitServers();
        Properties settings = new Properties();
        try (InputStream in = AppHost.class.getResourceAsStream("/standin/standin.properties")) {
            settings.load(in);
        }
        // What the app's remote config sets: the socket and REST address, and the app secret.
        url = "http://127.0.0.1:" + System.getProperty("standin.port", settings.getProperty("port")) + "/";
        LibConstantKt.setAPP_SOCKET_CONNECTION(url);
        LibConstantKt.setAPP_SECRET_VALUE(settings.getProperty("app_secret"));
        Application app = RuntimeEnvironment.getApplication();
        RoomConfigKt.getInstance(app);
        boolean[] done = new boolean[2];
        UserLoginKt.userRegister(userA, "token", app.getPackageName(), "2", "", "Alice", new CallApiResponse() {
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onFail() { }
        });
        assertTrue(host.runUntil(15_000, () -> done[0]));
        // As the home screen does before it opens the call screen.
        LiviUtilsKt.requestIceServer(new ResponseApiListener() {
            @Override public void onSuccessListener() { done[1] = true; }
            @Override public void onFailListener() { }
        });
        assertTrue(host.runUntil(15_000, () -> done[1]));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void tearDown() {
        for (CallPeer peer : peers) {
            peer.socket.disconnect();
        }
        // The app's socket outlives the test: leave the server, so that no search or call of this
        // screen is left for the next test.
        SocketHandler.Companion.getInstance().disConnectSocket();
    }

    private LiviRandomVideoChatActivity open(String key, Object value) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiviRandomVideoChatActivity.class);
        if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else {
            intent.putExtra(key, (String) value);
        }
        return (LiviRandomVideoChatActivity) host.start(intent);
    }

    private CallPeer peer(String name) throws Exception {
        CallPeer peer = new CallPeer(host, url, name);
        peers.add(peer);
        assertTrue(host.runUntil(10_000, peer.socket::connected));
        return peer;
    }

    /** B searches first, then A opens the call screen: A asked last and offers, B answers. */
    private LiviRandomVideoChatActivity connectedTo(CallPeer b) throws Exception {
        b.emit("RandomCall", "status", 3, "userId", b.id, "userObj", b.userObj(), "IsRandom", true);
        host.runUntil(500, () -> false);
        LiviRandomVideoChatActivity a = open("BYRANDOM", true);
        JSONObject offer = b.await("JoinRoom");
        assertEquals(userA, offer.getString("r_userId"));
        b.answer(offer);
        assertTrue(host.runUntil(10_000, () -> a.getRemoteVideoTrack() != null && a.getBinding().tvName.getText().length() > 0));
        return a;
    }

    private FragmentCallBinding footer(LiviRandomVideoChatActivity a) {
        return ((LiviCallingFragment) a.getSupportFragmentManager()
                .findFragmentByTag(LiviCallingFragment.class.getName())).getBinding();
    }

    @Test
    public void randomCallConnectsAndEndHangsUpBothSides() throws Exception {
        CallPeer b = peer("Bob");
        LiviRandomVideoChatActivity a = connectedTo(b);
        assertEquals("Bob", a.getBinding().tvName.getText().toString());
        assertTrue(host.runUntil(5_000, () -> !a.getBinding().tvTimer.getText().toString().matches("|00:00:00")));
        assertEquals(View.VISIBLE, a.getBinding().llProfile.getVisibility());

        footer(a).endCall.performClick();
        JSONObject hangup = b.await("hangup");
        assertEquals(userA, hangup.getString("userId"));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(AudioManager.MODE_NORMAL, a.getSystemService(AudioManager.class).getMode());
    }

    @Test
    public void answererSideAndHangUpFromThePartner() throws Exception {
        // A searches first, so B asked last and makes the offer; A answers and sends its candidate.
        LiviRandomVideoChatActivity a = open("BYRANDOM", true);
        assertTrue(host.runUntil(10_000, () -> a.getLocalPeer() != null));
        // A leaves the app and comes back while searching: no call time runs yet.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.runOnMainSync(() -> {
            instrumentation.callActivityOnPause(a);
            instrumentation.callActivityOnStop(a);
            instrumentation.callActivityOnRestart(a);
            instrumentation.callActivityOnStart(a);
            instrumentation.callActivityOnResume(a);
        });
        host.runUntil(3_000, () -> false);
        assertEquals("00:00:00", a.getBinding().tvTimer.getText().toString());
        CallPeer b = peer("Bob");
        b.emit("RandomCall", "status", 3, "userId", b.id, "userObj", b.userObj(), "IsRandom", true);
        b.offer(b.await("RandomCall"));
        JSONObject answer = b.await("CallSetup");
        assertEquals(userA, answer.getString("s_userId"));
        b.accept(answer);
        assertEquals("candidate", b.await("candidate").getString("eventName"));
        assertTrue(host.runUntil(10_000, () -> a.getRemoteVideoTrack() != null));
        // B's candidate, held until B's offer was set, has gone on to A's peer.
        assertTrue(host.runUntil(5_000, () -> field(a, "queuedRemoteCandidates") == null));

        b.emit("RandomHangup", "userId", b.id, "OtherUserId", userA, "duration", 3);
        assertTrue(host.runUntil(10_000, a::isFinishing));
        host.runUntil(1_000, () -> false);
        assertNull(b.find("hangup"));
    }

    @Test
    public void idleAndNetworkLossHangUp() throws Exception {
        // In a call, losing the network ends it and the partner is told.
        CallPeer b = peer("Bob");
        LiviRandomVideoChatActivity a = connectedTo(b);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        network.getNetworkCallbacks().forEach(callback -> callback.onLost(null));
        assertTrue(host.runUntil(10_000, a::isFinishing));
        network.setActiveNetworkInfo(online);

        // Nobody joins within 20 s: the screen hangs up by itself. (This comes second: the app's
        // socket sends this search after the hang-up above, so no search of the last screen is
        // left for a partner to meet.)
        LiviRandomVideoChatActivity searching = open("BYRANDOM", true);
        assertTrue(host.runUntil(10_000, () -> searching.getLocalPeer() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(searching.isFinishing());
    }

    @Test
    public void nextEndsThisPairAndFindsANewPartner() throws Exception {
        CallPeer b = peer("Bob");
        LiviRandomVideoChatActivity a = connectedTo(b);
        CallPeer c = peer("Carol");
        c.emit("RandomCall", "status", 3, "userId", c.id, "userObj", c.userObj(), "IsRandom", true);
        host.runUntil(500, () -> false);

        footer(a).disconnnected.performClick();
        assertEquals(userA, b.await("DisContinue").getString("userId"));
        JSONObject offer = c.await("JoinRoom");
        assertEquals(userA, offer.getString("r_userId"));
        c.answer(offer);
        assertTrue(host.runUntil(10_000, () -> a.getIsjoinroom() && "Carol".contentEquals(a.getBinding().tvName.getText())));
        // The new call's controls answer taps again.
        a.getBinding().remoteGlSurfaceView.performClick();
        assertTrue(host.runUntil(3_000, () -> a.getBinding().callFragmentContainer.getVisibility() != View.VISIBLE));

        // The partner presses next: the server's DisContinue makes A search again; C waits already.
        c.emit("DisContinue", "OtherUserId", userA, "status", 3, "userId", c.id, "duration", 2);
        JSONObject again = c.await("JoinRoom");
        assertEquals(userA, again.getString("r_userId"));
        c.answer(again);
        assertTrue(host.runUntil(10_000, () -> a.getRemoteVideoTrack() != null && a.getIsjoinroom()));
    }

    @Test
    public void directCallBackAndIncomingCall() throws Exception {
        CallPeer b = peer("Bob");
        b.emit("UpdateSocket", "userId", b.id);
        LiviRandomVideoChatActivity a = open("USERID", b.id);
        JSONObject ring = b.await("CreateCall");
        assertEquals(userA, ring.getString("s_userId"));
        // B's call screen comes up and takes the call; A makes the offer.
        b.emit("UpdateSocket", "userId", b.id);
        b.answer(b.await("JoinRoom"));
        assertTrue(host.runUntil(10_000, () -> a.getRemoteVideoTrack() != null));
        footer(a).endCall.performClick();
        assertEquals(userA, b.await("hangup").getString("userId"));

        // C calls A; the push opens A's call screen with the call in "JsonObject".
        CallPeer c = peer("Carol");
        JSONObject call = new JSONObject().put("eventName", "CreateCall").put("r_userId", userA)
                .put("status", 1).put("userObj", c.userObj()).put("s_userId", c.id);
        c.send(call);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiviRandomVideoChatActivity.class)
                .putExtra("JsonObject", call.toString()).putExtra("BYPUSH", "1");
        LiviRandomVideoChatActivity incoming = (LiviRandomVideoChatActivity) host.start(intent);
        c.offer(c.await("RandomCall"));
        c.accept(c.await("CallSetup"));
        assertTrue(host.runUntil(10_000, () -> incoming.getRemoteVideoTrack() != null));
        assertEquals("Carol", incoming.getBinding().tvName.getText().toString());
    }

    @Test
    public void muteSpeakerCameraControlsAndHoldInACall() throws Exception {
        CallPeer b = peer("Bob");
        LiviRandomVideoChatActivity a = connectedTo(b);
        AudioManager audio = a.getSystemService(AudioManager.class);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        FragmentCallBinding footer = footer(a);

        footer.muteBtn.performClick();
        host.runUntil(200, () -> false);
        assertFalse(enabled(a.getLocalAudioTrack()));
        footer.voiceBtn.performClick();
        assertFalse(enabled(a.getRemoteAudioTrack()));
        footer.voiceBtn.performClick();
        assertTrue(enabled(a.getRemoteAudioTrack()));
        Object capturer = a.getVideoCapturerAndroid();
        String front = field(capturer, "deviceName").toString();
        footer.cameraBtn.performClick();
        assertTrue(host.runUntil(2_000, () -> !front.equals(field(capturer, "deviceName"))));

        // A tap hides the controls, the next tap shows them again.
        a.getBinding().remoteGlSurfaceView.performClick();
        assertTrue(host.runUntil(3_000, () -> a.getBinding().callFragmentContainer.getVisibility() != View.VISIBLE));
        a.getBinding().remoteGlSurfaceView.performClick();
        assertTrue(host.runUntil(3_000, () -> a.getBinding().callFragmentContainer.getVisibility() == View.VISIBLE));

        // Pause and resume: the partner sees the hold and its end.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.runOnMainSync(() -> {
            instrumentation.callActivityOnPause(a);
            instrumentation.callActivityOnStop(a);
        });
        assertEquals(1, b.await("Status").getInt("IsPause"));
        instrumentation.runOnMainSync(() -> {
            instrumentation.callActivityOnRestart(a);
            instrumentation.callActivityOnStart(a);
            instrumentation.callActivityOnResume(a);
        });
        assertEquals(0, b.await("Status").getInt("IsPause"));
        assertTrue(enabled(a.getRemoteAudioTrack()));
        b.emit("Status", "userId", userA, "IsPause", 1);
        assertTrue(host.runUntil(5_000, () -> a.getString(R.string.user_hold).contentEquals(a.getBinding().itTv.getText())));

        footer.endCall.performClick();
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    @Test
    public void friendRequestSentAndAccepted() throws Exception {
        CallPeer b = peer("Bob");
        LiviRandomVideoChatActivity a = connectedTo(b);
        a.getBinding().tvStatus.performClick();
        assertEquals(0, b.await("Reqstatus").getInt("status"));
        assertTrue(host.runUntil(5_000, () -> shadowOf(a.getBinding().tvStatus.getBackground()).getCreatedFromResId() == R.drawable.ic_pending));
        b.emit("RequestAccept", "userId", b.id, "ReqUserId", userA);
        assertEquals(4, b.await("Reqstatus").getInt("status"));
        assertTrue(host.runUntil(5_000, () -> a.getBinding().tvStatus.getDrawable() != null && shadowOf(a.getBinding().tvStatus.getDrawable()).getCreatedFromResId() == R.drawable.ic_friends));
    }

    private static boolean enabled(Object track) {
        return (Boolean) field(track, "enabled");
    }

    private static Object field(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException next) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name);
    }
}
