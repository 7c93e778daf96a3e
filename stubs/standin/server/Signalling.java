// Stand-in for the app's backend: its socket.io signalling. Clients emit on "VideoServer",
// "ChatServer" and "videocall"; the server answers on "VideoClient". It binds user ids to
// sockets, pairs users asking for a random call (or a direct call), relays offer, answer,
// candidates, hold status and friend requests, ends calls and records them for History, and
// relays chat messages and their ticks.
package standin.server;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Signalling {

    private final Store store;
    private final String appSecret;
    private SocketIOServer io;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "standin-wake");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, UUID> socketOfUser = new HashMap<>();
    private final Map<UUID, String> userOfSocket = new HashMap<>();
    private final Map<String, JsonNode> userObjs = new HashMap<>();
    private final LinkedHashSet<String> waiting = new LinkedHashSet<>();
    /** Both users of a call (or of a direct call still ringing: the caller only) map to it. */
    private final Map<String, Call> calls = new HashMap<>();
    /** Direct calls not answered yet, by callee. */
    private final Map<String, Call> ringing = new HashMap<>();

    private static final class Call {
        final String id = Store.newId();
        final String caller;
        final String callee;
        final boolean random;
        long connectedAt;

        Call(String caller, String callee, boolean random) {
            this.caller = caller;
            this.callee = callee;
            this.random = random;
        }

        String other(String userId) {
            return caller.equals(userId) ? callee : caller;
        }
    }

    Signalling(StandInServer server, Store store) {
        this.store = store;
        this.appSecret = server.setting("app_secret");
    }

    void attach(SocketIOServer io) {
        this.io = io;
        for (String channel : new String[] {"VideoServer", "ChatServer", "videocall"}) {
            io.addEventListener(channel, JsonNode.class, (client, data, ack) -> {
                onEvent(client, channel, data);
                // A client that asks for an acknowledgement gets it once the event is handled.
                if (ack.isAckRequested()) {
                    ack.sendAckData();
                }
            });
        }
        io.addConnectListener(client -> StandInServer.log("socket connect " + client.getSessionId()));
        // A client that started on long-polling pauses it to take the WebSocket it probed, once its
        // pending poll returns. A poll sent after the library's answer to the probe has nothing to
        // carry, so the upgrade would never complete (the library drops the client 10 s later):
        // while the client is still on polling, a packet now and then ends that poll.
        io.addPingListener(client -> wake(client, 10));
        io.addDisconnectListener(client -> onDisconnect(client));
    }

    private void wake(SocketIOClient client, int times) {
        timer.schedule(() -> {
            if (times > 0 && client.isChannelOpen() && client.getTransport() == Transport.POLLING) {
                client.sendEvent("wake");
                wake(client, times - 1);
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    private synchronized void onEvent(SocketIOClient client, String channel, JsonNode data) {
        if (!(data instanceof ObjectNode)) {
            StandInServer.log("socket " + channel + " ignored a payload that is not a JSON object");
            return;
        }
        ObjectNode msg = (ObjectNode) data;
        String event = Store.text(msg, "eventName");
        StandInServer.log("socket " + channel + " " + event + " from " + describe(client));
        if (event == null) {
            return;
        }
        switch (event) {
            case "UpdateSocket":
                updateSocket(client, msg);
                break;
            case "RandomCall":
                randomCall(client, msg);
                break;
            case "CreateCall":
                createCall(client, msg);
                break;
            case "JoinRoom":
                joinRoom(client, msg);
                break;
            case "CallSetup":
                callSetup(client, msg);
                break;
            case "candidate":
                candidate(client, msg);
                break;
            case "Status":
                status(client, msg);
                break;
            case "SendFriendReq":
                sendFriendRequest(client, msg);
                break;
            case "RequestAccept":
                requestAccept(client, msg);
                break;
            case "hangup":
            case "RandomHangup":
                hangUp(client, msg);
                break;
            case "DisContinue":
                disContinue(client, msg);
                break;
            case "Chatting":
            case "SendAgain":
                chatting(client, msg);
                break;
            case "TickUpdate":
                tickUpdate(client, msg);
                break;
            case "UpdateReceiverTick":
                updateReceiverTick(client, msg);
                break;
            case "TickUpdatePersonal":
                tickUpdatePersonal(client, msg);
                break;
            case "unbinduser":
                leave(client, "unbound");
                break;
            default:
                StandInServer.log("socket event " + event + " has no handler");
        }
    }

    private synchronized void onDisconnect(SocketIOClient client) {
        StandInServer.log("socket disconnect " + describe(client));
        leave(client, "dropped");
    }

    // ---------------------------------------------------------------- calls

    /** {eventName:UpdateSocket, userId}: binds the user to this socket; a callee coming up takes its ringing call. */
    private void updateSocket(SocketIOClient client, ObjectNode msg) {
        String userId = Store.text(msg, "userId");
        bind(userId, client);
        Call call = userId == null ? null : ringing.get(userId);
        if (call != null && !calls.containsKey(userId)) {
            ringing.remove(userId);
            calls.put(userId, call);
            // The caller makes the offer, as on a random match.
            offerTo(call.caller, userId);
        }
    }

    /** {eventName:RandomCall, status:3, userId, userObj?, IsRandom}: pairs with a waiting user, else waits. */
    private void randomCall(SocketIOClient client, ObjectNode msg) {
        String userId = Store.text(msg, "userId");
        if (userId == null) {
            return;
        }
        bind(userId, client);
        keepUserObj(userId, msg.get("userObj"));
        Call old = calls.get(userId);
        if (old != null) {
            endCall(old, userId, -1, "skipped", "hangup");
        }
        search(userId);
    }

    private void search(String userId) {
        waiting.remove(userId);
        for (Iterator<String> it = waiting.iterator(); it.hasNext(); ) {
            String other = it.next();
            if (!online(other) || calls.containsKey(other)) {
                it.remove();
                continue;
            }
            if (store.blocked(userId, other)) {
                continue;
            }
            it.remove();
            Call call = new Call(userId, other, true);
            calls.put(userId, call);
            calls.put(other, call);
            StandInServer.log("paired " + userId + " with " + other + " (call " + call.id + ")");
            // The user who asked last makes the offer.
            offerTo(userId, other);
            return;
        }
        waiting.add(userId);
        StandInServer.log(userId + " waits for a random partner (" + waiting.size() + " waiting)");
    }

    /** Tells offerer to call other: {eventName:RandomCall, userId, userObj, status, OtherSocketId}. */
    private void offerTo(String offerer, String other) {
        ObjectNode out = event("RandomCall");
        out.put("userId", other);
        out.set("userObj", userObj(other));
        out.put("status", store.friendStatus(offerer, other));
        out.put("OtherSocketId", socketId(other));
        send(offerer, out);
    }

    /** {eventName:CreateCall, r_userId, status:1, userObj, s_userId}: rings r_userId, or tells the caller it is busy. */
    private void createCall(SocketIOClient client, ObjectNode msg) {
        String caller = Store.text(msg, "s_userId");
        String callee = Store.text(msg, "r_userId");
        if (caller == null || callee == null) {
            return;
        }
        bind(caller, client);
        keepUserObj(caller, msg.get("userObj"));
        waiting.remove(caller);
        if (calls.containsKey(callee) || ringing.containsKey(callee)) {
            ObjectNode busy = event("FinishSingleCall");
            busy.put("userId", callee);
            send(caller, busy);
            return;
        }
        Call call = new Call(caller, callee, false);
        calls.put(caller, call);
        ringing.put(callee, call);
        ObjectNode out = msg.deepCopy();
        out.put("OtherSocketId", socketId(caller));
        if (!send(callee, out)) {
            StandInServer.log("call " + call.id + " rings " + callee + ", who is not connected; it is taken when " + callee + " sends UpdateSocket");
        }
    }

    /** {eventName:JoinRoom, s_userId:peer, r_userId:sender, userObj, IsRandom, type, sdp}: the offer, to s_userId. */
    private void joinRoom(SocketIOClient client, ObjectNode msg) {
        String sender = Store.text(msg, "r_userId");
        String target = Store.text(msg, "s_userId");
        bind(sender, client);
        keepUserObj(sender, msg.get("userObj"));
        ObjectNode out = msg.deepCopy();
        out.put("OtherSocketId", client.getSessionId().toString());
        out.put("status", store.friendStatus(target, sender));
        send(target, out);
    }

    /** {eventName:CallSetup, s_userId:sender, r_userId:peer, type, sdp}: the answer, to r_userId. */
    private void callSetup(SocketIOClient client, ObjectNode msg) {
        String sender = Store.text(msg, "s_userId");
        String target = Store.text(msg, "r_userId");
        bind(sender, client);
        Call call = sender == null ? null : calls.get(sender);
        if (call != null && call.connectedAt == 0) {
            call.connectedAt = System.currentTimeMillis();
        }
        ObjectNode out = msg.deepCopy();
        out.put("OtherSocketId", client.getSessionId().toString());
        send(target, out);
    }

    /** {eventName:candidate, type, label, id, candidate, socketId}: to the socket named, else to the partner. */
    private void candidate(SocketIOClient client, ObjectNode msg) {
        String sender = userOfSocket.get(client.getSessionId());
        ObjectNode out = msg.deepCopy();
        out.put("OtherSocketId", client.getSessionId().toString());
        if (sender != null) {
            out.put("userId", sender);
        }
        SocketIOClient target = client(parseUuid(Store.text(msg, "socketId")));
        if (target != null) {
            sendTo(target, out);
        } else if (sender != null && calls.containsKey(sender)) {
            send(calls.get(sender).other(sender), out);
        } else {
            StandInServer.log("candidate from " + describe(client) + " has no receiver");
        }
    }

    /** {eventName:Status, userId:peer, IsPause}: the hold state, to the peer (or the partner). */
    private void status(SocketIOClient client, ObjectNode msg) {
        String sender = userOfSocket.get(client.getSessionId());
        String target = Store.text(msg, "userId");
        if ((target == null || !online(target)) && sender != null && calls.containsKey(sender)) {
            target = calls.get(sender).other(sender);
        }
        ObjectNode out = event("Status");
        out.put("IsPause", msg.path("IsPause").asInt(0));
        if (sender != null) {
            out.put("userId", sender);
        }
        send(target, out);
    }

    /** {eventName:SendFriendReq, userId, ReqUserId, SocketId}: both sides get their new Reqstatus. */
    private void sendFriendRequest(SocketIOClient client, ObjectNode msg) {
        String from = Store.text(msg, "userId");
        String to = peer(msg);
        bind(from, client);
        if (from == null || to == null) {
            return;
        }
        store.sendFriendRequest(from, to);
        reqStatus(from, to);
        reqStatus(to, from);
    }

    /** {eventName:RequestAccept, userId, ReqUserId, SocketId}: both sides get their new Reqstatus. */
    private void requestAccept(SocketIOClient client, ObjectNode msg) {
        String acceptor = Store.text(msg, "userId");
        String requester = peer(msg);
        bind(acceptor, client);
        if (acceptor == null || requester == null) {
            return;
        }
        store.acceptFriendRequest(acceptor, requester);
        reqStatus(acceptor, requester);
        reqStatus(requester, acceptor);
    }

    private String peer(ObjectNode msg) {
        String peer = Store.text(msg, "ReqUserId");
        if (peer == null) {
            UUID socket = parseUuid(Store.text(msg, "SocketId"));
            peer = socket == null ? null : userOfSocket.get(socket);
        }
        return peer;
    }

    /** {eventName:Reqstatus, status, userId:other} to viewer. */
    private void reqStatus(String viewer, String other) {
        ObjectNode out = event("Reqstatus");
        out.put("status", store.friendStatus(viewer, other));
        out.put("userId", other);
        send(viewer, out);
    }

    /** {eventName:hangup|RandomHangup, OthersocketId, userId, OtherUserId, Push?, IsSignupUser, duration}. */
    private void hangUp(SocketIOClient client, ObjectNode msg) {
        String userId = Store.text(msg, "userId");
        if (userId == null) {
            userId = userOfSocket.get(client.getSessionId());
        }
        if (userId == null) {
            return;
        }
        waiting.remove(userId);
        Call call = calls.get(userId);
        if (call != null) {
            endCall(call, userId, msg.path("duration").asInt(-1), "completed", "hangup");
        }
    }

    /** {eventName:DisContinue, OtherUserId, status:3, userId, duration}: ends the match and searches again. */
    private void disContinue(SocketIOClient client, ObjectNode msg) {
        String userId = Store.text(msg, "userId");
        if (userId == null) {
            return;
        }
        bind(userId, client);
        Call call = calls.get(userId);
        if (call != null) {
            endCall(call, userId, msg.path("duration").asInt(-1), "skipped", "DisContinue");
        }
        if (msg.path("status").asInt(3) == 3) {
            search(userId);
        }
    }

    /**
     * Ends a call, tells the other user with event notice ({eventName, userId, OtherUserId}) and
     * records it: {_id, caller, callee, caller_obj, callee_obj, random, status, duration, date, ended_by}.
     */
    private void endCall(Call call, String endedBy, int clientDuration, String status, String notice) {
        calls.remove(call.caller, call);
        calls.remove(call.callee, call);
        ringing.remove(call.callee, call);
        String other = call.other(endedBy);
        int duration = clientDuration >= 0 ? clientDuration
                : call.connectedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - call.connectedAt) / 1000);
        ObjectNode record = StandInServer.JSON.createObjectNode();
        record.put("_id", call.id);
        record.put("caller", call.caller);
        record.put("callee", call.callee);
        record.set("caller_obj", userObj(call.caller));
        record.set("callee_obj", userObj(call.callee));
        record.put("random", call.random);
        record.put("status", call.connectedAt == 0 ? "missed" : status);
        record.put("duration", call.connectedAt == 0 ? 0 : duration);
        record.put("date", StandInServer.now());
        record.put("ended_by", endedBy);
        store.addCall(record);
        StandInServer.log("call " + call.id + " " + call.caller + " <-> " + call.callee + " ended by " + endedBy
                + ": " + record.path("status").asText() + ", " + record.path("duration").asInt() + " s");

        ObjectNode out = event(notice);
        out.put("userId", endedBy);
        out.put("OtherUserId", other);
        send(other, out);
    }

    /** A socket leaves (unbinduser or disconnect): its user stops waiting and its call ends. */
    private void leave(SocketIOClient client, String why) {
        UUID socket = client.getSessionId();
        String userId = userOfSocket.remove(socket);
        if (userId == null || !socket.equals(socketOfUser.get(userId))) {
            return;
        }
        socketOfUser.remove(userId);
        waiting.remove(userId);
        Call call = calls.get(userId);
        if (call != null) {
            endCall(call, userId, -1, why, "hangup");
        }
        StandInServer.log(userId + " " + why);
    }

    // ---------------------------------------------------------------- chat

    /** {eventName:Chatting|SendAgain, app_secret, package_name, data:{userId, OtherUserId, uniqueID, type, ...}, userObj}. */
    private void chatting(SocketIOClient client, ObjectNode msg) {
        if (!secretOk(msg)) {
            return;
        }
        JsonNode data = msg.path("data");
        String from = Store.text(data, "userId");
        String to = Store.text(data, "OtherUserId");
        bind(from, client);
        ObjectNode out = event("Chatting");
        out.set("data", data.deepCopy());
        out.set("userObj", msg.has("userObj") ? msg.get("userObj").deepCopy() : userObj(from));
        out.put("package_name", msg.path("package_name").asText(""));
        if (msg.has("byte")) {
            // Arrives as base64 text in place of the attachment; goes on as bytes (an attachment).
            out.putPOJO("byte", Base64.getMimeDecoder().decode(msg.get("byte").asText()));
        }
        send(to, out);
    }

    /** {eventName:TickUpdate, userId, app_secret, tickType, package_name, uniqueID, OtherUserId}: to OtherUserId as data. */
    private void tickUpdate(SocketIOClient client, ObjectNode msg) {
        if (!secretOk(msg)) {
            return;
        }
        String from = Store.text(msg, "userId");
        String to = Store.text(msg, "OtherUserId");
        bind(from, client);
        ObjectNode out = event("TickUpdate");
        ObjectNode data = out.putObject("data");
        data.put("uniqueID", msg.path("uniqueID").asText(""));
        data.put("tickType", msg.path("tickType").asInt());
        data.put("userId", from);
        data.put("OtherUserId", to);
        out.put("package_name", msg.path("package_name").asText(""));
        send(to, out);
    }

    /** {eventName:UpdateReceiverTick, app_secret, data:{uniqueID, tickType, userId, OtherUserId}, package_name}: back to the tick's sender. */
    private void updateReceiverTick(SocketIOClient client, ObjectNode msg) {
        if (!secretOk(msg)) {
            return;
        }
        JsonNode data = msg.path("data");
        String self = userOfSocket.get(client.getSessionId());
        String to = Store.text(data, "userId");
        if (to == null || to.equals(self)) {
            to = Store.text(data, "OtherUserId");
        }
        ObjectNode out = event("UpdateReceiverTick");
        out.set("data", data.deepCopy());
        send(to, out);
    }

    /** {eventName:TickUpdatePersonal, data:{uniqueID, tickType, OtherUserId, ...}}: to the other user. */
    private void tickUpdatePersonal(SocketIOClient client, ObjectNode msg) {
        if (!secretOk(msg)) {
            return;
        }
        JsonNode data = msg.has("data") ? msg.get("data") : msg;
        String to = Store.text(data, "OtherUserId");
        ObjectNode out = event("TickUpdatePersonal");
        out.set("data", data.deepCopy());
        send(to, out);
    }

    private boolean secretOk(ObjectNode msg) {
        if (appSecret.equals(Store.text(msg, "app_secret"))) {
            return true;
        }
        StandInServer.log("socket " + Store.text(msg, "eventName") + " refused: wrong app_secret");
        return false;
    }

    // ---------------------------------------------------------------- sockets

    private void bind(String userId, SocketIOClient client) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        UUID socket = client.getSessionId();
        UUID old = socketOfUser.put(userId, socket);
        if (old != null && !old.equals(socket) && userId.equals(userOfSocket.get(old))) {
            userOfSocket.remove(old);
        }
        String oldUser = userOfSocket.put(socket, userId);
        if (oldUser != null && !oldUser.equals(userId) && socket.equals(socketOfUser.get(oldUser))) {
            socketOfUser.remove(oldUser);
        }
    }

    private void keepUserObj(String userId, JsonNode userObj) {
        if (userId != null && userObj != null && userObj.isObject()) {
            userObjs.put(userId, userObj.deepCopy());
        }
    }

    /** The userObj the user last sent, else one built from the registered user: {Gender, Name, Profile, type, userId}. */
    private JsonNode userObj(String userId) {
        JsonNode kept = userObjs.get(userId);
        if (kept != null) {
            return kept.deepCopy();
        }
        ObjectNode user = store.user(userId);
        ObjectNode obj = StandInServer.JSON.createObjectNode();
        obj.put("Gender", user == null ? 0 : user.path("Gender").asInt());
        obj.put("Name", user == null ? "Guest" : user.path("Name").asText());
        obj.put("Profile", user == null ? "" : user.path("Profile").asText());
        obj.put("type", user == null ? -1 : user.path("type").asInt(-1));
        obj.put("userId", userId);
        return obj;
    }

    private boolean online(String userId) {
        return client(socketOfUser.get(userId)) != null;
    }

    private String socketId(String userId) {
        UUID socket = socketOfUser.get(userId);
        return socket == null ? "" : socket.toString();
    }

    private SocketIOClient client(UUID socket) {
        return socket == null ? null : io.getClient(socket);
    }

    private boolean send(String userId, ObjectNode out) {
        SocketIOClient target = userId == null ? null : client(socketOfUser.get(userId));
        if (target == null) {
            StandInServer.log("  " + Store.text(out, "eventName") + " for " + userId + " not sent: not connected");
            return false;
        }
        sendTo(target, out);
        return true;
    }

    private void sendTo(SocketIOClient target, ObjectNode out) {
        target.sendEvent("VideoClient", out);
        StandInServer.log("  -> VideoClient " + Store.text(out, "eventName") + " to " + describe(target));
    }

    private String describe(SocketIOClient client) {
        String userId = userOfSocket.get(client.getSessionId());
        return (userId == null ? "" : userId + "@") + client.getSessionId();
    }

    private static ObjectNode event(String name) {
        ObjectNode out = StandInServer.JSON.createObjectNode();
        out.put("eventName", name);
        return out;
    }

    private static UUID parseUuid(String text) {
        try {
            return text == null ? null : UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
