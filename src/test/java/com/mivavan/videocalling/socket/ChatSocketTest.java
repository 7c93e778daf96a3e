/*
 * Drives the app's SocketHandler and chat storage against a local socket.io server, with a second
 * plain client acting as the other user. The server URL and secret from AppHost.settings are given
 * to the app. A temporary SocketConnection emits UpdateSocket on connect and is then unregistered,
 * so later events arrive with no screen registered. Messages the server sends to the other user
 * land in the toPeer queue. The test then checks notifications, stored ticks and tick replies, and
 * ends with getChatOffline replaying the stored chats. Each step depends on the ticks the steps
 * before it left in the database.
 */
package com.mivavan.videocalling.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.melvaren.livevideoliviapps.AppHost;
import com.mivavan.videocalling.LibConstantKt;
import com.mivavan.videocalling.database.DataBaseFunctionsKt;
import com.mivavan.videocalling.database.InsertChatCallBack;
import com.mivavan.videocalling.database.RoomConfigKt;
import com.mivavan.videocalling.database.table.UserInfo;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another user, a plain socket.io client, chats with the app's user through the stand-in
 * server while no call screen is registered; then the offline replay of what was stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSocketTest {
    private static final String ME = "chat-me";
    private static final String PEER = "chat-peer";
    /**
     * This queue is filled on the socket.io thread by the VideoClient listener and drained by
     * next, so its blocking poll is how the test waits for the server.
     */
    private final BlockingQueue<JSONObject> toPeer = new LinkedBlockingQueue<>();
    /**
     * Every event sent on ChatServer carries this secret next to its event name.
     */
    private String secret;

    @Test
    public void chatIsNotifiedStoredTickedAndReplayed() throws Exception {
        AppHost.awaitServers();
        Properties settings = AppHost.settings();
        // The app and the other user's client both use this URL, so both reach the same server.
        String url = "http://127.0.0.1:" + settings.getProperty("port");
        secret = settings.getProperty("app_secret");
        LibConstantKt.setAPP_SOCKET_CONNECTION(url);
        LibConstantKt.setAPP_SECRET_VALUE(secret);
        Application app = RuntimeEnvironment.getApplication();
        RoomConfigKt.getInstance(app);
        UserInfo me = new UserInfo();
        me.setId(ME);
        me.setName("Me");
        RoomConfigKt.setUserInfo(me);

        // A screen connects the socket and announces the user on connect, then goes away.
        SocketHandler handler = SocketHandler.Companion.getInstance();
        // Counted down in getChat, which lets the main thread wait until the announce has been
        // emitted.
        CountDownLatch announced = new CountDownLatch(1);
        SocketConnection screen = new SocketConnection() {
            @Override public void getChat() {
                try {
                    // The JSON building throws a checked exception that getChat cannot declare, so
                    // it is rethrown unchecked.
                    handler.emitMessage("VideoServer", new JSONObject().put("eventName", "UpdateSocket").put("userId", ME));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                announced.countDown();
            }
            @Override public void call(JSONObject json) {
            }
        };
        handler.registerClient(screen);
        handler.socketConnect(app);
        IO.Options fresh = new IO.Options();
        // forceNew gives the other user its own connection instead of sharing one with the app's
        // socket in the same process, and only the websocket transport is used.
        fresh.forceNew = true;
        fresh.transports = new String[] {"websocket"};
        Socket peer = IO.socket(url, fresh);
        peer.on("VideoClient", args -> toPeer.add((JSONObject) args[0]));
        peer.connect();
        assertTrue(announced.await(20, TimeUnit.SECONDS));
        // From here on no client is registered with the handler.
        handler.unRegisterClient(screen);
        // The announce is on its way: a TickUpdate is answered (UpdateReceiverTick) once the server reaches the app.
        JSONObject probe = new JSONObject().put("eventName", "TickUpdate").put("app_secret", secret).put("userId", PEER)
                .put("tickType", 1).put("package_name", "pkg").put("uniqueID", "probe").put("OtherUserId", ME);
        // The probe is sent up to 40 times, waiting 500 ms for any reply each time, so the test
        // gives up after about 20 seconds.
        boolean reached = false;
        for (int i = 0; i < 40 && !reached; i++) {
            peer.emit("ChatServer", probe);
            reached = toPeer.poll(500, TimeUnit.MILLISECONDS) != null;
        }
        assertTrue("the app's user is not reachable", reached);

        // Chatting: notification, stored with tick 2, TickUpdate tick 2 back to the sender.
        JSONObject data = new JSONObject().put("userId", PEER).put("OtherUserId", ME).put("uniqueID", "m1")
                .put("type", 0).put("text", "hello").put("timestamp", "2026-12-16 12:00:00").put("tickType", 1);
        peer.emit("ChatServer", new JSONObject().put("eventName", "Chatting").put("app_secret", secret)
                .put("package_name", "pkg").put("data", data)
                .put("userObj", new JSONObject().put("userId", PEER).put("Name", "Peer")));
        // next skips unrelated messages, including late replies to the probe, until it finds a
        // TickUpdate for m1.
        JSONObject tick = next("TickUpdate", "m1");
        assertEquals(2, tick.getJSONObject("data").getInt("tickType"));
        assertEquals("m1", tick.getJSONObject("data").getString("uniqueID"));
        assertEquals(ME, tick.getJSONObject("data").getString("userId"));
        // The stored tick is already 2 when the reply has arrived.
        assertEquals(2, RoomConfigKt.getInstance(app).tickChatDataDao().getChatByUserId("m1").get(0).getTick());
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("1 new messages", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Peer:hello", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // An image: the bytes are written to a file whose name is stored as the text.
        JSONObject image = new JSONObject(data.toString()).put("uniqueID", "m2").put("type", 1).put("text", "/x/pic.jpg");
        // The image bytes travel under "byte" beside the data, whose text is a path.
        peer.emit("ChatServer", new JSONObject().put("eventName", "Chatting").put("app_secret", secret)
                .put("package_name", "pkg").put("data", image).put("userObj", new JSONObject().put("userId", PEER).put("Name", "Peer"))
                .put("byte", new byte[] {1, 2, 3}));
        next("TickUpdate", "m2");
        // The stored text is a file name relative to the files directory, and its length of 3
        // matches the three bytes sent.
        String stored = new JSONObject(RoomConfigKt.getInstance(app).tickChatDataDao().getChatByUserId("m2").get(0).getJson()).getString("text");
        assertEquals(3, new File(app.getFilesDir(), stored).length());

        // Tick types: TickUpdate is answered with UpdateReceiverTick; each kind updates the stored tick.
        peer.emit("ChatServer", new JSONObject().put("eventName", "TickUpdate").put("app_secret", secret).put("userId", PEER)
                .put("tickType", 3).put("package_name", "pkg").put("uniqueID", "m1").put("OtherUserId", ME));
        assertEquals(3, next("UpdateReceiverTick", "m1").getJSONObject("data").getInt("tickType"));
        // The database write can trail the reply, so the tick is polled for instead of read once.
        awaitTick(app, "m1", 3);
        peer.emit("ChatServer", new JSONObject().put("eventName", "TickUpdatePersonal").put("app_secret", secret)
                .put("data", new JSONObject().put("uniqueID", "m1").put("tickType", 1).put("OtherUserId", ME)));
        // TickUpdatePersonal may lower the stored tick, from 3 to 1 here.
        awaitTick(app, "m1", 1);
        peer.emit("ChatServer", new JSONObject().put("eventName", "UpdateReceiverTick").put("app_secret", secret)
                .put("data", new JSONObject().put("uniqueID", "m1").put("tickType", 2).put("userId", ME).put("OtherUserId", PEER)));
        awaitTick(app, "m1", 2);
        peer.disconnect();

        // Offline replay: tick 2 goes out as SendAgain, tick 3 as TickUpdate with the ids swapped.
        DataBaseFunctionsKt.updateTickChat(new JSONObject().put("uniqueID", "m2").put("tickType", 3), app);
        List<JSONObject> replayed = new ArrayList<>();
        InsertChatCallBack callBack = (chat, toHashmap, event, timestamp, scroll) -> replayed.add(event);
        // The callback keeps only the event each replayed chat would send.
        DataBaseFunctionsKt.getChatOffline(app, callBack, PEER, null, 0);
        assertEquals(2, replayed.size());
        // The two events may come in either order, so they are told apart by eventName.
        JSONObject first = replayed.get(0).getString("eventName").equals("SendAgain") ? replayed.get(0) : replayed.get(1);
        JSONObject second = first == replayed.get(0) ? replayed.get(1) : replayed.get(0);
        assertEquals("SendAgain", first.getString("eventName"));
        assertEquals("hello", first.getJSONObject("data").getString("text"));
        assertEquals("TickUpdate", second.getString("eventName"));
        // m1 was sent from PEER to ME, and the replayed TickUpdate names ME as userId and PEER as
        // OtherUserId.
        assertEquals(ME, second.getString("userId"));
        assertEquals(PEER, second.getString("OtherUserId"));
    }

    /**
     * Returns the first message with the given event name and uniqueID, discarding any others. It
     * fails once a single poll waits 20 seconds with nothing arriving, so unrelated traffic can
     * stretch the total wait.
     */
    private JSONObject next(String eventName, String uniqueId) throws Exception {
        for (JSONObject json; (json = toPeer.poll(20, TimeUnit.SECONDS)) != null; ) {
            if (json.getString("eventName").equals(eventName) && json.getJSONObject("data").getString("uniqueID").equals(uniqueId)) {
                return json;
            }
        }
        throw new AssertionError("no " + eventName + " reached the other user");
    }

    private static void awaitTick(Application app, String uniqueId, int tick) throws Exception {
        BooleanSupplier done = () -> RoomConfigKt.getInstance(app).tickChatDataDao().getChatByUserId(uniqueId).get(0).getTick() == tick;
        // Up to 200 checks 50 ms apart, about 10 seconds, before the final assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue("tick " + tick + " for " + uniqueId, done.getAsBoolean());
    }
}
