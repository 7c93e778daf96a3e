/*
 * Plays a call partner in tests. It opens its own socket.io connection, collects every
 * "VideoClient" message into an inbox, and runs a WebRTC peer connection through the offer/answer
 * exchange. A test takes messages out with await, then calls offer, answer or accept. The peer
 * connection's callbacks then emit JoinRoom, CallSetup and candidate events through send, which
 * blocks until the server acknowledges. offer or answer must be called first, because the
 * callbacks read the partner ids those methods store.
 */
package com.mivavan.videocalling.activity;

import static org.junit.Assert.assertTrue;

import com.melvaren.livevideoliviapps.AppHost;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/** A second user: its own socket, user id and stand-in peer connection. */
final class CallPeer implements PeerConnection.Observer, SdpObserver {
    /**
     * Nine characters: "P" and the first eight of a random UUID. Each peer in one JVM gets its own
     * user id, apart from the test's "A"-prefixed app user.
     */
    final String id = "P" + UUID.randomUUID().toString().substring(0, 8);
    final AppHost host;
    final String name;
    final Socket socket;
    /**
     * The socket's event thread writes to it while the test thread scans it. find also locks it,
     * since iterating a synchronized list needs the caller to hold its lock.
     */
    final List<JSONObject> inbox = Collections.synchronizedList(new ArrayList<>());
    final PeerConnection pc;
    /**
     * Set on the test thread by offer or answer and read in the WebRTC callbacks on another
     * thread; volatile makes the new value visible there.
     */
    volatile String otherUserId;
    volatile String otherSocketId;

    CallPeer(AppHost host, String url, String name) throws Exception {
        this.host = host;
        this.name = name;
        IO.Options options = new IO.Options();
        // Gives this peer its own connection instead of sharing one with other sockets to the same
        // address.
        options.forceNew = true;
        // Straight to a WebSocket, as a partner's own client may: the stand-in server's library
        // sometimes never completes an upgrade from long-polling (it drops the client 10 s later).
        options.transports = new String[] {"websocket"};
        socket = IO.socket(url, options);
        socket.on("VideoClient", args -> inbox.add((JSONObject) args[0]));
        socket.connect();
        PeerConnectionFactory factory = new PeerConnectionFactory(new PeerConnectionFactory.Options());
        MediaStream stream = factory.createLocalMediaStream("ARDAMS");
        stream.addTrack(factory.createAudioTrack("101", factory.createAudioSource(new MediaConstraints())));
        stream.addTrack(factory.createVideoTrack("100", factory.createVideoSource(null)));
        pc = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new MediaConstraints(), this);
        // Added before any createOffer or createAnswer, so the descriptions carry an audio and a
        // video track.
        pc.addStream(stream);
    }

    JSONObject userObj() throws Exception {
        return new JSONObject().put("Gender", 0).put("Name", name).put("Profile", "").put("type", 0).put("userId", id);
    }

    /**
     * Builds one message from alternating key/value arguments, so emit("hangup", "userId", "x")
     * sends {"eventName":"hangup","userId":"x"}. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException. A repeated
     * key keeps its last value.
     */
    void emit(String event, Object... pairs) throws Exception {
        JSONObject out = new JSONObject().put("eventName", event);
        for (int i = 0; i < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        send(out);
    }

    /**
     * The WebRTC callbacks also call this, so those threads block here until the acknowledgement
     * arrives or 15 s pass.
     */
    void send(JSONObject out) throws Exception {
        // Waits for the server's acknowledgement: the event is handled before the test goes on.
        CountDownLatch handled = new CountDownLatch(1);
        socket.emit("VideoServer", out, (Ack) args -> handled.countDown());
        assertTrue(name + " sent " + out.optString("eventName") + ": no acknowledgement", handled.await(15, TimeUnit.SECONDS));
    }

    /**
     * Takes the oldest message with this event name out of the inbox, so each message is returned
     * once; returns null when none has come. Removing while iterating works only because the
     * method returns straight after.
     */
    JSONObject find(String event) {
        synchronized (inbox) {
            for (JSONObject msg : inbox) {
                if (event.equals(msg.optString("eventName"))) {
                    inbox.remove(msg);
                    return msg;
                }
            }
        }
        return null;
    }

    /**
     * The one-element array lets the lambda keep the message it removed, so the hit is not lost
     * between the check and the return. On timeout the assertion lists what the inbox still holds.
     */
    JSONObject await(String event) throws Exception {
        JSONObject[] found = new JSONObject[1];
        assertTrue(name + " got no " + event + " in " + inbox,
                host.runUntil(15_000, () -> (found[0] = find(event)) != null));
        return found[0];
    }

    /** Told to call (RandomCall): makes the offer, sent as JoinRoom. */
    void offer(JSONObject randomCall) throws Exception {
        otherUserId = randomCall.getString("userId");
        // When the RandomCall message lacks this key the value is null, and onIceCandidate then
        // sends an empty socketId.
        otherSocketId = randomCall.optString("OtherSocketId", null);
        pc.createOffer(this, new MediaConstraints());
    }

    /** An offer (JoinRoom) came: answers it, sent as CallSetup. */
    void answer(JSONObject joinRoom) throws Exception {
        otherUserId = joinRoom.getString("r_userId");
        otherSocketId = joinRoom.getString("OtherSocketId");
        // The offer must be the remote description before createAnswer can produce a matching
        // answer.
        pc.setRemoteDescription(this, new SessionDescription(SessionDescription.Type.OFFER, joinRoom.getString("sdp")));
        pc.createAnswer(this, new MediaConstraints());
    }

    /** The answer (CallSetup) came back. */
    void accept(JSONObject callSetup) throws Exception {
        pc.setRemoteDescription(this, new SessionDescription(SessionDescription.Type.ANSWER, callSetup.getString("sdp")));
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
        // Setting the local description starts ICE gathering, so onIceCandidate fires only after
        // this.
        pc.setLocalDescription(this, sdp);
        try {
            // For an offer this peer is r_userId and the partner s_userId; for the answer it is
            // the reverse. When B offers to A, JoinRoom goes out with s_userId A and r_userId B;
            // when B answers A, CallSetup goes out with s_userId B and r_userId A.
            boolean offer = sdp.type == SessionDescription.Type.OFFER;
            emit(offer ? "JoinRoom" : "CallSetup", "s_userId", offer ? otherUserId : id, "r_userId", offer ? id : otherUserId,
                    "userObj", userObj(), "IsRandom", true, "type", sdp.type.canonicalForm(), "sdp", sdp.description);
        } catch (Exception e) {
            // Observer methods cannot throw checked exceptions, so failures are wrapped.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        try {
            emit("candidate", "type", "candidate", "label", candidate.sdpMLineIndex, "id", candidate.sdpMid,
                    "candidate", candidate.sdp, "socketId", otherSocketId == null ? "" : otherSocketId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The remaining callbacks do nothing; tests follow the call through the messages the app sends
     * instead.
     */
    @Override public void onSetSuccess() { }
    @Override public void onCreateFailure(String error) { }
    @Override public void onSetFailure(String error) { }
    @Override public void onSignalingChange(PeerConnection.SignalingState state) { }
    @Override public void onIceConnectionChange(PeerConnection.IceConnectionState state) { }
    @Override public void onIceConnectionReceivingChange(boolean receiving) { }
    @Override public void onIceGatheringChange(PeerConnection.IceGatheringState state) { }
    @Override public void onIceCandidatesRemoved(IceCandidate[] candidates) { }
    @Override public void onAddStream(MediaStream stream) { }
    @Override public void onRemoveStream(MediaStream stream) { }
    @Override public void onDataChannel(DataChannel channel) { }
    @Override public void onRenegotiationNeeded() { }
    @Override public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) { }
}
