package com.melvaren.livevideoliviapps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mivavan.videocalling.LibConstantKt;
import com.mivavan.videocalling.RandomVideoCall;

import io.socket.client.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's Application sets up what the app runs on: its job manager runs the splash's
 * config job (Remote Config through FirebaseApp), the socket reaches the signalling server the
 * config names, and the app-open manager is in place.
 */
@RunWith(RobolectricTestRunner.class)
public class LiviFireDatingApplicationTest {
    @Test
    public void applicationRunsJobsAndSocket() throws Exception {
        AppHost.awaitServers();
        LiviFireDatingApplication app = (LiviFireDatingApplication) RuntimeEnvironment.getApplication();
        assertSame(app, RandomVideoCall.Companion.getInstance());
        assertNotNull(app.getAppOpenManager());

        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(10_000, () -> LibConstantKt.getAPP_SOCKET_CONNECTION().startsWith("http://127.0.0.1:")));
        Socket socket = app.getSocket();
        socket.connect();
        assertTrue(host.runUntil(10_000, socket::connected));
        socket.disconnect();
    }
}
