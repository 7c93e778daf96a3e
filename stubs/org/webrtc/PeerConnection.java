// Stand-in for the WebRTC SDK (org.webrtc): a peer connection without media transport. It writes
// and reads real-looking SDP, follows the offer/answer states, reports one host candidate after
// the first local description, and once both descriptions are set reports the remote streams
// named in the remote SDP and ICE CONNECTED. Observers are called on the signaling thread.
package org.webrtc;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Keeps all negotiation state in Java and runs each request on the signaling executor, unlike
 * WebRTC, which wraps a native peer connection; ICE servers, TCP policy and key type are never
 * read.
 */
public class PeerConnection {

    public enum SignalingState {
        STABLE,
        HAVE_LOCAL_OFFER,
        HAVE_REMOTE_OFFER
    }

    public enum IceConnectionState {
        CONNECTED
    }

    public enum IceGatheringState {
        GATHERING,
        COMPLETE
    }

    public enum TcpCandidatePolicy {
        DISABLED
    }

    public enum BundlePolicy {
        MAXBUNDLE
    }

    public enum RtcpMuxPolicy {
        REQUIRE
    }

    public enum ContinualGatheringPolicy {
        GATHER_CONTINUALLY
    }

    public enum KeyType {
        ECDSA
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private static final String CRLF = "\r\n";

    private final RTCConfiguration config;
    private final Observer observer;
    private final Executor signalingThread;
    private final List<MediaStream> localStreams = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private final long sessionId = random.nextLong() & Long.MAX_VALUE;
    private final String iceUfrag = randomToken(4);
    private final String icePwd = randomToken(24);
    private final String cname = randomToken(16);
    private final String fingerprint = randomFingerprint();
    private volatile boolean closed;

    // Touched on the signaling thread only.
    private final Map<String, Long> ssrcByTrack = new HashMap<>();
    private int sessionVersion = 1;
    private SignalingState signalingState = SignalingState.STABLE;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean gathered;
    private boolean connected;

    PeerConnection(RTCConfiguration config, Observer observer, Executor signalingThread) {
        this.config = config;
        this.observer = observer;
        this.signalingThread = signalingThread;
    }

    public boolean addStream(MediaStream stream) {
        // No renegotiation is signalled, unlike WebRTC, which calls onRenegotiationNeeded after a
        // stream is added.
        return !closed && localStreams.add(stream);
    }

    /** Offers a section for each kind of local track. */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints are ignored, so only kinds with a local track get a section, unlike
        // WebRTC, where receive constraints add recvonly sections.
        signalingThread.execute(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("PeerConnection is closed.");
                return;
            }
            List<String[]> sections = new ArrayList<>();
            for (String kind : new String[] {"audio", "video"}) {
                if (!senders(kind).isEmpty()) {
                    sections.add(new String[] {kind, kind});
                }
            }
            sdpObserver.onCreateSuccess(
                    new SessionDescription(SessionDescription.Type.OFFER, describe(sections, "actpass")));
        });
    }

    /** Answers each section of the remote offer. */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signalingThread.execute(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("PeerConnection is closed.");
                return;
            }
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer called without a remote offer, in state " + signalingState);
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(
                    SessionDescription.Type.ANSWER, describe(sections(remoteDescription.description), "active")));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signalingThread.execute(() -> {
            if (!apply(sdpObserver, sdp, true)) {
                return;
            }
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            if (!gathered) {
                gathered = true;
                gatherCandidate();
            }
            connectWhenNegotiated();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signalingThread.execute(() -> {
            // Only the type is checked against the state, so any text is taken, unlike WebRTC,
            // which fails on SDP it cannot parse.
            if (!apply(sdpObserver, sdp, false)) {
                return;
            }
            remoteDescription = sdp;
            sdpObserver.onSetSuccess();
            connectWhenNegotiated();
        });
    }

    /** Remote candidates are accepted; with no transport there is nothing to check them against. */
    public boolean addIceCandidate(IceCandidate candidate) {
        // Every candidate is taken while open, even before a remote description, unlike WebRTC,
        // which returns false for one it cannot apply.
        return !closed;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        return !closed;
    }

    /** Stops all reporting; later requests fail. */
    public void close() {
        // The observer hears no state change, unlike WebRTC, which reports CLOSED signaling and
        // ICE states.
        closed = true;
    }

    public void dispose() {
        close();
        // Streams are dropped but not disposed, so their tracks stay usable, unlike WebRTC, which
        // disposes local streams and tracks here.
        localStreams.clear();
    }

    /** Moves to the next signaling state, or reports a failure when sdp does not fit the current one. */
    private boolean apply(SdpObserver sdpObserver, SessionDescription sdp, boolean local) {
        if (closed) {
            sdpObserver.onSetFailure("PeerConnection is closed.");
            return false;
        }
        boolean offer = sdp.type == SessionDescription.Type.OFFER;
        SignalingState ownOffer = local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        SignalingState otherOffer = local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER;
        SignalingState next;
        if (offer && (signalingState == SignalingState.STABLE || signalingState == ownOffer)) {
            next = ownOffer;
        } else if (!offer && signalingState == otherOffer) {
            next = SignalingState.STABLE;
        } else {
            sdpObserver.onSetFailure("Failed to set " + (local ? "local " : "remote ")
                    + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
            return false;
        }
        if (next != signalingState) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
        return true;
    }

    private void gatherCandidate() {
        List<String[]> sections = sections(localDescription.description);
        if (sections.isEmpty()) {
            return;
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        int port = 49152 + random.nextInt(16384);
        // Always the loopback address, unlike WebRTC, which gathers from the device's interfaces
        // and configured ICE servers.
        String candidate = "candidate:" + (random.nextInt() & Integer.MAX_VALUE) + " 1 udp 2122260223 " + host + " "
                + port + " typ host generation 0 ufrag " + iceUfrag + " network-id 1";
        observer.onIceCandidate(new IceCandidate(sections.get(0)[1], 0, candidate));
        if (config.continualGatheringPolicy != ContinualGatheringPolicy.GATHER_CONTINUALLY) {
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        }
    }

    private void connectWhenNegotiated() {
        if (connected || closed || signalingState != SignalingState.STABLE
                || localDescription == null || remoteDescription == null) {
            return;
        }
        // ICE goes straight to CONNECTED with no CHECKING step, and onAddTrack is never called,
        // unlike WebRTC, which calls it for each remote track.
        connected = true;
        for (MediaStream stream : remoteStreams(remoteDescription.description)) {
            observer.onAddStream(stream);
        }
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
    }

    /** Local tracks of kind ("audio" or "video") as {stream label, track id}. */
    private List<String[]> senders(String kind) {
        List<String[]> senders = new ArrayList<>();
        for (MediaStream stream : localStreams) {
            for (MediaStreamTrack track : kind.equals("audio") ? stream.audioTracks : stream.videoTracks) {
                senders.add(new String[] {stream.label(), track.id()});
            }
        }
        return senders;
    }

    /** Writes a description with a section per {kind, mid}. */
    private String describe(List<String[]> sections, String setup) {
        StringBuilder sdp = new StringBuilder()
                .append("v=0").append(CRLF)
                .append("o=- ").append(sessionId).append(' ').append(++sessionVersion)
                .append(" IN IP4 ").append(host).append(CRLF)
                .append("s=-").append(CRLF)
                .append("t=0 0").append(CRLF);
        if (config.bundlePolicy == BundlePolicy.MAXBUNDLE && !sections.isEmpty()) {
            sdp.append("a=group:BUNDLE");
            for (String[] section : sections) {
                sdp.append(' ').append(section[1]);
            }
            sdp.append(CRLF);
        }
        sdp.append("a=msid-semantic: WMS");
        for (MediaStream stream : localStreams) {
            sdp.append(' ').append(stream.label());
        }
        sdp.append(CRLF);
        for (String[] section : sections) {
            boolean audio = section[0].equals("audio");
            List<String[]> senders = senders(section[0]);
            // One fixed codec per section and always rtcp-mux, unlike WebRTC, which lists every
            // codec it supports.
            sdp.append("m=").append(section[0]).append(" 9 UDP/TLS/RTP/SAVPF ").append(audio ? 111 : 96).append(CRLF)
                    .append("c=IN IP4 0.0.0.0").append(CRLF)
                    .append("a=ice-ufrag:").append(iceUfrag).append(CRLF)
                    .append("a=ice-pwd:").append(icePwd).append(CRLF)
                    .append("a=fingerprint:sha-256 ").append(fingerprint).append(CRLF)
                    .append("a=setup:").append(setup).append(CRLF)
                    .append("a=mid:").append(section[1]).append(CRLF)
                    .append(senders.isEmpty() ? "a=recvonly" : "a=sendrecv").append(CRLF)
                    .append("a=rtcp-mux").append(CRLF)
                    .append(audio ? "a=rtpmap:111 opus/48000/2" : "a=rtpmap:96 VP8/90000").append(CRLF);
            for (String[] sender : senders) {
                Long ssrc = ssrcByTrack.get(sender[1]);
                if (ssrc == null) {
                    ssrc = random.nextInt() & 0xffffffffL;
                    ssrcByTrack.put(sender[1], ssrc);
                }
                sdp.append("a=ssrc:").append(ssrc).append(" cname:").append(cname).append(CRLF)
                        .append("a=ssrc:").append(ssrc).append(" msid:").append(sender[0]).append(' ')
                        .append(sender[1]).append(CRLF);
            }
        }
        return sdp.toString();
    }

    /** The {kind, mid} of each media section of sdp. */
    private static List<String[]> sections(String sdp) {
        List<String[]> sections = new ArrayList<>();
        String kind = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                int end = line.indexOf(' ');
                kind = end > 2 ? line.substring(2, end) : line.substring(2);
                sections.add(new String[] {kind, String.valueOf(sections.size())});
            } else if (kind != null && line.startsWith("a=mid:")) {
                sections.get(sections.size() - 1)[1] = line.substring("a=mid:".length()).trim();
            }
        }
        return sections;
    }

    /** The streams the remote side sends, from the msid lines of its audio and video sections. */
    private static List<MediaStream> remoteStreams(String sdp) {
        Map<String, MediaStream> streams = new LinkedHashMap<>();
        Set<String> trackIds = new HashSet<>();
        String kind = null;
        for (String line : sdp.split("\r?\n")) {
            String msid = null;
            if (line.startsWith("m=")) {
                int end = line.indexOf(' ');
                kind = end > 2 ? line.substring(2, end) : line.substring(2);
            } else if (line.startsWith("a=msid:")) {
                msid = line.substring("a=msid:".length());
            } else if (line.startsWith("a=ssrc:") && line.contains(" msid:")) {
                msid = line.substring(line.indexOf(" msid:") + " msid:".length());
            }
            String[] ids = msid != null ? msid.trim().split(" ") : new String[0];
            if (kind == null || ids.length < 2 || !trackIds.add(ids[1])) {
                continue;
            }
            MediaStream stream = streams.get(ids[0]);
            if (stream == null) {
                stream = new MediaStream(ids[0]);
                streams.put(ids[0], stream);
            }
            if (kind.equals("audio")) {
                stream.addTrack(new AudioTrack(ids[1]));
            } else if (kind.equals("video")) {
                stream.addTrack(new VideoTrack(ids[1]));
            }
        }
        return new ArrayList<>(streams.values());
    }

    private String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder token = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            token.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return token.toString();
    }

    private String randomFingerprint() {
        StringBuilder fingerprint = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            fingerprint.append(i == 0 ? "" : ":").append(String.format("%02X", random.nextInt(256)));
        }
        return fingerprint.toString();
    }
}
