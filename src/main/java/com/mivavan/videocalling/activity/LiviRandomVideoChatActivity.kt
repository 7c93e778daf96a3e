/*
 * Runs a one-to-one WebRTC video call screen whose signalling goes out as JSON events on the
 * "VideoServer" socket channel. onCreate loads ICE servers and asks for camera and audio
 * permissions. Once they are granted, init() registers with the socket, and the first getChat()
 * callback runs startActive(), which builds renderers, the factory and the peer connection, then
 * starts one of three flows from the intent extras: a pushed incoming call, a call to a chosen
 * user, or a random match. Incoming events pass through call(), which sets offers and answers,
 * queues remote ICE candidates until a remote description exists, and updates the peer header and
 * friend icon. WebRTC work runs in order on one single-thread executor while view changes are
 * posted to the UI thread, and remoteHangUp() or remoteHangIsReports() tear the call down and
 * finish the activity.
 */
package com.mivavan.videocalling.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afgi.lib.show
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.novoda.merlin.Merlin
import com.mivavan.videocalling.PERMISSION_CALLBACK_CONSTANT
import com.mivavan.videocalling.R
import com.mivavan.videocalling.REQUEST_PERMISSION_SETTING
import com.mivavan.videocalling.RandomVideoCall
import com.mivavan.videocalling.currentDate
import com.mivavan.videocalling.permissionsRequired
import com.mivavan.videocalling.permissionsRequiredS
import com.mivavan.videocalling.replaceFragment
import com.mivavan.videocalling.audio.AppRTCAudioManager
import com.mivavan.videocalling.callback.CustomSdpObserver
import com.mivavan.videocalling.callback.OnCallEvents
import com.mivavan.videocalling.database.getIceServer
import com.mivavan.videocalling.database.getUserInfo
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.table.UserInfo
import com.mivavan.videocalling.databinding.ActivityRandomVideoCallBinding
import com.mivavan.videocalling.databinding.DialogBlockUserBinding
import com.mivavan.videocalling.databinding.DialogReportBinding
import com.mivavan.videocalling.jobs.ReportUserJob
import com.mivavan.videocalling.socket.SocketConnection
import com.mivavan.videocalling.socket.SocketHandler
import com.mivavan.videocalling.utils.appAdsId
import com.mivavan.videocalling.utils.isAdsEnable
import java.util.LinkedList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RendererCommon
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer
import org.webrtc.VideoRenderer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * Socket events arrive through SocketConnection (call, getChat, onDisconnected), the calling
 * fragment's buttons through OnCallEvents, taps on the remote view through onClick, and control
 * and header toggles through the animation callbacks.
 */
class LiviRandomVideoChatActivity : BaseActivity(), SocketConnection, OnCallEvents, View.OnClickListener,
    Animation.AnimationListener {

    val TAG = "LiveRandomVideoChatActivity"
    /**
     * Peer-connection calls, media creation and most call state changes are queued here, so they
     * run one at a time in the order submitted; onDestroy queues the final cleanup and then shuts
     * the executor down.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Stores, under the first required permission's name, whether that set was requested before;
     * permission() uses it to tell a first request from a repeat denial that must go through app
     * settings.
     */
    private var permissionStatus: SharedPreferences? = null
    /**
     * Filled by onCreateLoading() from the stored ICE server JSON; it stays an empty list when
     * nothing is stored.
     */
    var iceServers: List<PeerConnection.IceServer>? = null
    /**
     * Every new remote video track gets one renderer per entry; startActive() adds
     * remoteProxyRenderer, so remote frames always pass through that proxy.
     */
    private val remoteRenderers = ArrayList<VideoRenderer.Callbacks>()
    /**
     * The two proxies stay attached to their tracks for the whole call; swappedFeeds() only
     * changes which surface view each one draws to, and the hang-up paths set their targets to
     * null so frames are released instead of drawn.
     */
    private val remoteProxyRenderer = ProxyRenderer()
    private val localProxyRenderer = ProxyRenderer()
    var rootEglBase: EglBase? = null
    var peerConnectionFactory: PeerConnectionFactory? = null
    var audioConstraints: MediaConstraints? = null
    var videoCapturerAndroid: VideoCapturer? = null
    var videoSource: VideoSource? = null
    var localVideoTrack: VideoTrack? = null
    var remoteVideoTrack: VideoTrack? = null
    var audioSource: AudioSource? = null
    var localAudioTrack: AudioTrack? = null
    var remoteAudioTrack: AudioTrack? = null
    var pcConstraints: MediaConstraints? = null
    val pcObserver: PCObserver = PCObserver()
    private val sdpObserver: SDPObserver = SDPObserver()
    var localPeer: PeerConnection? = null
    /**
     * Created empty in init() and again by resetVideoCall(). It stays non-null only until
     * candidates() drains it; null means remote candidates are applied directly.
     */
    private var queuedRemoteCandidates: LinkedList<IceCandidate>? = null
    /**
     * Main-looper handler made in init(); it carries the idle timeout, the call timer ticks and
     * the delayed hang-ups. It is null until permissions are granted, so each !! use on it needs
     * init() to have run.
     */
    var handlerTimer: Handler? = null
    private var appRTCAudioManager: AppRTCAudioManager? = null
    var audioManager: AudioManager? = null
    /**
     * HH, mm and ss hold the elapsed call time that runnableTimer advances; the hang-up and
     * DisContinue events send HH * 3600 + mm * 60 + ss as the duration in seconds.
     */
    var HH = 0
    var mm = 0
    var ss = 0
    /**
     * While true, remoteHangUp() tells the server about the hang-up. It is set false when the peer
     * or server ended the call, or when the user refused permissions, so no hang-up event is
     * echoed back.
     */
    private var killByButton = true
    /**
     * Threshold from preferences ("full_call_after_count", default 0); remoteHangUp() shows a
     * custom full-screen ad only once the stored count for "full_call_after" has reached it.
     */
    var countAdsAfterCall: Int? = null
    var binding: ActivityRandomVideoCallBinding? = null
    var otherUserId: String? = null
    var otherSocketId: String? = null
    var currentUserId: String? = null
    var otherUserObj: JSONObject? = null
    var currentUserObj: JSONObject? = null
    /**
     * Set in init() when the user's type is negative; remoteHangUp() sends its inverse as
     * IsSignupUser.
     */
    var IsAnonymous = false
    /**
     * True while remote audio should play; remoteStream() applies it to each new remote track and
     * onRestart() restores it through onToggleVoice().
     */
    var IsAudioTrack    = true
    /**
     * Set by the random-match start; it selects RandomHangup as the hang-up event and keeps
     * tvStatus visible after setup.
     */
    var IsRandom: Boolean = false
    /**
     * True once a peer has joined, set by received(), answerReceived() and resetVideoCall(). It
     * picks CallSetup over JoinRoom in SDPObserver, lets taps on the remote view toggle the
     * controls, and makes onPause() disable the local tracks.
     */
    var Isjoinroom: Boolean = false
    /**
     * Set when the pushed-call extras also hold BYPUSH; the hang-up event then carries Push=true.
     */
    var IsByPush: Boolean = false
    /**
     * Keeps repeated CONNECTED states from posting a second timer chain; resetVideoCall() clears
     * it so the next match starts its own timer, and onRestart() reposts the tick only when it is
     * set.
     */
    var IsTimerrunaable: Boolean = false
    private var slideDown: Animation? = null
    private var slideUp: Animation? = null
    private var topIn: Animation? = null
    private var topOut: Animation? = null
    /**
     * Network watcher bound in init(); losing connectivity runs remoteHangUp(), and both hang-up
     * and onDestroy unbind it.
     */
    var merlin: Merlin? = null
    var userInfo: UserInfo? = null

    // Hangs up when no one joins the call in time
    var idelRunnable: Runnable = Runnable {
        // Posted by startActive() with a 20000 ms delay; received(), answerReceived() and both
        // hang-up paths remove it. The hang-up it runs notifies the server unless killByButton was
        // already cleared.
        runOnUiThread { remoteHangUp() }
    }

    /**
     * WebRTC calls these methods on its own threads; each one that does work hands it to the
     * executor so it stays in order with offers, answers and candidate handling.
     */
    inner class PCObserver : PeerConnection.Observer {
        /**
         * A local candidate is sent only once otherSocketId has been set by received() or
         * answerReceived(); a candidate gathered before that is not sent.
         */
        override fun onIceCandidate(iceCandidate: IceCandidate) {
            executor.execute {
                val socketId = otherSocketId
                if (socketId != null) {
                    candidateReceived(iceCandidate, socketId)
                }
            }
        }

        /**
         * Queued remote candidates are applied first, and the queue is closed, before the
         * withdrawn candidates are removed from the peer.
         */
        override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>) {
            executor.execute {
                candidates()
                localPeer?.removeIceCandidates(iceCandidates)
            }
        }

        override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {}

        /**
         * On CONNECTED the call timer starts after 1000 ms, at most once per match, and the feeds
         * are unswapped so each stream draws to the view named after it.
         */
        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            executor.execute {
                if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                    if (!IsTimerrunaable) {
                        handlerTimer?.postDelayed(runnableTimer, 1000)
                        IsTimerrunaable = true
                    }
                    runOnUiThread { swappedFeeds(false) }
                }
            }
        }

        override fun onIceConnectionReceivingChange(b: Boolean) {}

        override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {}

        override fun onAddStream(mediaStream: MediaStream) {
            // Called directly and through handleMediaStream(); the track setup itself happens on
            // the executor.
            remoteStream(mediaStream)
        }

        override fun onRemoveStream(mediaStream: MediaStream) {
            // Only the video track reference is cleared; the renderers added to it are not
            // detached here.
            executor.execute { remoteVideoTrack = null }
        }

        override fun onDataChannel(dataChannel: DataChannel) {}

        override fun onRenegotiationNeeded() {}

        override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<MediaStream>) {}
    }

    /**
     * A stream is used only when it holds exactly one video track; streams with none or several
     * change nothing. The first audio track is taken together with it and enabled according to
     * IsAudioTrack, so a mute chosen earlier carries over to the new peer, and each entry of
     * remoteRenderers gets its own VideoRenderer wrapper.
     */
    private fun remoteStream(mediaStream: MediaStream) {
        executor.execute {
            if (mediaStream.videoTracks.size == 1) {
                remoteVideoTrack = mediaStream.videoTracks[0]
                remoteAudioTrack = mediaStream.audioTracks[0]
                remoteVideoTrack?.setEnabled(true)
                remoteAudioTrack?.setEnabled(IsAudioTrack)
                for (remoteRender in remoteRenderers) {
                    remoteVideoTrack?.addRenderer(VideoRenderer(remoteRender))
                }
            }
        }
    }

    /**
     * One observer serves both creating and setting descriptions; only onCreateSuccess does work,
     * so setting a description sends nothing.
     */
    inner class SDPObserver : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            // The created description is copied into a new SessionDescription before it is set
            // locally and sent out.
            val sdp = SessionDescription(sessionDescription.type, sessionDescription.description)
            localPeer?.setLocalDescription(this@LiviRandomVideoChatActivity.sdpObserver, sdp)

            try {
                // Before a peer has joined, the SDP goes out as JoinRoom with this user as
                // r_userId and carries the user profile and IsRandom; after received() set
                // Isjoinroom, the created answer goes out as CallSetup. For example, a random
                // match makes an offer here as JoinRoom, the peer's received() answers, and that
                // answer returns as CallSetup to answerReceived().
                if (Isjoinroom) {
                    val callSetUp = JSONObject()
                    callSetUp.put("eventName", "CallSetup")
                    callSetUp.put("s_userId", currentUserId)
                    callSetUp.put("r_userId", otherUserId)
                    // canonicalForm() gives the lowercase type text, such as "offer" or "answer",
                    // which the receiving side rebuilds as an OFFER or ANSWER.
                    callSetUp.put("type", sessionDescription.type.canonicalForm())
                    callSetUp.put("sdp", sessionDescription.description)
                    SocketHandler.instance?.emitMessage("VideoServer", callSetUp)
                } else {
                    val joinObj = JSONObject()
                    joinObj.put("s_userId", otherUserId)
                    joinObj.put("r_userId", currentUserId)
                    joinObj.put("userObj", currentUserObj)
                    joinObj.put("IsRandom", IsRandom)
                    joinObj.put("eventName", "JoinRoom")
                    joinObj.put("type", sessionDescription.type.canonicalForm())
                    joinObj.put("sdp", sessionDescription.description)
                    SocketHandler.instance?.emitMessage("VideoServer", joinObj)
                }
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        override fun onSetSuccess() {}

        override fun onCreateFailure(s: String) {

        }

        override fun onSetFailure(s: String) {

        }
    }

    /**
     * Applies the queued remote candidates once and then sets the queue to null, so later
     * candidates in remoteIceCandidate() go straight to localPeer. For example, two candidates
     * that arrive before CallSetup wait in the list, answerReceived() sets the answer and calls
     * this to add both, and a third that arrives later is added directly.
     */
    private fun candidates() {
        if (queuedRemoteCandidates != null) {
            try {
                for (candidate in checkNotNull(queuedRemoteCandidates)) {
                    try {
                        // A null localPeer throws here for each candidate; the exception is caught
                        // and the queue is still cleared afterwards.
                        localPeer!!.addIceCandidate(candidate)
                    }
                    catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            }
            catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            queuedRemoteCandidates = null
        }
    }

    /**
     * Lets a track keep one fixed renderer while the view behind it changes. Both methods are
     * synchronized, so a target swap cannot happen in the middle of drawing a frame.
     */
    class ProxyRenderer : VideoRenderer.Callbacks {
        private var target: VideoRenderer.Callbacks? = null

        @Synchronized
        override fun renderFrame(i420Frame: VideoRenderer.I420Frame) {
            if (target == null) {
                // With no target the frame must still be handed back through renderFrameDone, or
                // its buffer would never be returned to WebRTC.
                VideoRenderer.renderFrameDone(i420Frame)
                return
            }

            target?.renderFrame(i420Frame)
        }

        @Synchronized
        fun setTarget(callbacks: VideoRenderer.Callbacks?) {
            this.target = callbacks
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startActive() {
        try {
            val extras = intent.extras
            rootEglBase = EglBase.create()
            binding?.localGlSurfaceView?.init(rootEglBase?.eglBaseContext, null)
            binding?.localGlSurfaceView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
            // The local view is drawn above the remote one as a media overlay, so both surfaces
            // can show at once.
            binding?.localGlSurfaceView?.setZOrderOnTop(true)
            binding?.localGlSurfaceView?.setZOrderMediaOverlay(true)

            binding?.remoteGlSurfaceView?.init(rootEglBase?.eglBaseContext, null)
            binding?.remoteGlSurfaceView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)

            binding?.localGlSurfaceView?.setEnableHardwareScaler(true)
            binding?.remoteGlSurfaceView?.setEnableHardwareScaler(true)

            remoteRenderers.add(remoteProxyRenderer)
            swappedFeeds(true)

            executor.execute {
                PeerConnectionFactory.initializeAndroidGlobals(applicationContext, true)
                val options = PeerConnectionFactory.Options()
                // A mask of 0 leaves no network type excluded from ICE gathering.
                options.networkIgnoreMask = 0
                peerConnectionFactory = PeerConnectionFactory(options)
                runOnUiThread {
                    try {
                        appRTCAudioManager = AppRTCAudioManager.create(this)
                        appRTCAudioManager?.start { _, _ -> }
                        videoCapturerAndroid = videoCapturer()
                        // Setup goes back to the executor so the peer connection is built on the
                        // same thread that later handles offers, answers and candidates.
                        executor.execute { createPeerConnection(extras) }
                    }
                    catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }
            }
            handlerTimer!!.postDelayed(idelRunnable, 20000)
        }
        catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    // Builds local media and the peer connection, then starts the call flow given by the extras
    private fun createPeerConnection(bundle: Bundle?) {
        // Runs on the executor after the UI thread chose a capturer. The !! on
        // videoCapturerAndroid throws when no camera was found, and the RuntimeException catch
        // then skips the rest of setup, including the signalling.
        try {
            val eglBaseContext = rootEglBase?.eglBaseContext
            // Hardware video encode and decode share the root EGL context with the views.
            peerConnectionFactory?.setVideoHwAccelerationOptions(eglBaseContext, eglBaseContext)
            pcConstraints = MediaConstraints()
            // DTLS-SRTP key agreement is requested as an optional constraint.
            pcConstraints?.optional?.add(MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"))
            // audioManager is set in init(), before the socket connects, so the call routes audio
            // to the speaker in communication mode.
            if (audioManager != null) {
                audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager?.isSpeakerphoneOn = true
            }
            audioConstraints = MediaConstraints()

            videoSource = peerConnectionFactory?.createVideoSource(videoCapturerAndroid)
            localVideoTrack = peerConnectionFactory?.createVideoTrack("100", videoSource)
            localVideoTrack?.setEnabled(true)
            localVideoTrack?.addRenderer(VideoRenderer(localProxyRenderer))

            audioSource = peerConnectionFactory?.createAudioSource(audioConstraints)
            localAudioTrack = peerConnectionFactory?.createAudioTrack("101", audioSource)
            localAudioTrack?.setEnabled(true)
            localAudioTrack?.setVolume(10.0)

            // The camera is asked for 1280 by 720 frames at 24 frames per second.
            videoCapturerAndroid!!.startCapture(1280, 720, 24)

            val stream = peerConnectionFactory?.createLocalMediaStream("ARDAMS")
            stream?.addTrack(localAudioTrack)
            stream?.addTrack(localVideoTrack)

            // TCP candidates are off, all media share one transport, RTCP is muxed, gathering goes
            // on after the first pass, and the certificate uses ECDSA.
            val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
            rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
            rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
            rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
            rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            rtcConfig.keyType = PeerConnection.KeyType.ECDSA
            localPeer = peerConnectionFactory?.createPeerConnection(rtcConfig, pcConstraints, pcObserver)
            localPeer?.addStream(stream)

            // Three starts depend on the extras. "JsonObject" is a pushed incoming call: the
            // caller and profile are read, this socket is re-announced with UpdateSocket, and the
            // offer waits for onPickUpCall(). "USERID" sends CreateCall with status 1 to that
            // user. With neither key, IsRandom is set and RandomCall with status 3 asks to be
            // matched. Null extras send nothing.
            if (bundle != null) {
                if (bundle.containsKey("JsonObject")) {
                    try {
                        // A missing string throws IllegalStateException from checkNotNull, and a
                        // malformed one throws JSONException; both are caught, and then no
                        // UpdateSocket is sent.
                        val callObj = JSONObject(checkNotNull(bundle.getString("JsonObject")))
                        otherUserId = callObj.getString("s_userId")
                        otherUserObj = callObj.getJSONObject("userObj")
                        runOnUiThread { showProfile() }
                        IsByPush = bundle.containsKey("BYPUSH")
                        val socketObj = JSONObject()
                        socketObj.put("userId", currentUserId)
                        socketObj.put("eventName", "UpdateSocket")
                        SocketHandler.instance?.emitMessage("VideoServer", socketObj)
                    }
                    catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
                else if (bundle.containsKey("USERID")) {
                    runOnUiThread { binding?.itTv?.text = getString(R.string.connect) }
                    otherUserId = bundle.get("USERID") as String?
                    try {
                        val createObj = JSONObject()
                        createObj.put("r_userId", otherUserId)
                        createObj.put("status", 1)
                        createObj.put("userObj", currentUserObj)
                        createObj.put("s_userId", currentUserId)
                        createObj.put("eventName", "CreateCall")
                        SocketHandler.instance?.emitMessage("VideoServer", createObj)
                    }
                    catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                else {
                    IsRandom = true
                    runOnUiThread { binding?.itTv?.text = getString(R.string.connect) }
                    try {
                        val randomObj = JSONObject()
                        randomObj.put("status", 3)
                        randomObj.put("userId", currentUserId)
                        randomObj.put("userObj", currentUserObj)
                        randomObj.put("IsRandom", IsRandom)
                        randomObj.put("eventName", "RandomCall")
                        SocketHandler.instance?.emitMessage("VideoServer", randomObj)
                    }
                    catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // After the chosen start, the friend-status icon is hidden unless this is a random
                // match.
                runOnUiThread {
                    if (!IsRandom) {
                        binding?.tvStatus?.visibility = View.GONE
                    }
                }
            }
        }
        catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Ticks every 1000 ms on the main-looper handler. It shows the time first and then adds one to
     * ss, carrying into mm and HH on the next tick. For example, at mm=0 and ss=59 it shows
     * 00:00:59 and sets ss to 60; the next tick carries to mm=1 and ss=0 and shows 00:01:00.
     */
    var runnableTimer: Runnable = object : Runnable {
        override fun run() {
            if (ss >= 60) {
                ss = 0
                mm++
            }
            if (mm >= 60) {
                mm = 0
                HH++
            }
            binding?.tvTimer?.text = String.format("%02d:%02d:%02d", HH, mm, ss)
            ss++
            handlerTimer?.postDelayed(this, 1000)
        }
    }

    /**
     * With true, the local camera draws into remoteGlSurfaceView and the remote stream into
     * localGlSurfaceView; with false, each draws into its own view. Mirroring follows the local
     * camera, so the self-view stays mirrored in whichever view holds it.
     */
    fun swappedFeeds(isSwappedFeeds: Boolean) {
        try {
            localProxyRenderer.setTarget(if (isSwappedFeeds) binding?.remoteGlSurfaceView else binding?.localGlSurfaceView)
            remoteProxyRenderer.setTarget(if (isSwappedFeeds) binding?.localGlSurfaceView else binding?.remoteGlSurfaceView)
            binding?.remoteGlSurfaceView?.setMirror(isSwappedFeeds)
            binding?.localGlSurfaceView?.setMirror(!isSwappedFeeds)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //================Register Socket
    override fun call(msg: JSONObject) {
        try {
            val eventName = msg.getString("eventName")
            // The peer answered this user's invitation with an offer: the peer is recorded, its
            // friend status is shown, and received() builds the answer. optInt reads a missing
            // status as 0.
            if (eventName.equals("JoinRoom", ignoreCase = true)) {
                otherUserId = msg.getString("r_userId")
                otherUserObj = msg.getJSONObject("userObj")
                // userReports() returns false for every id, so the reported branch is not taken as
                // the code stands.
                if (userReports(otherUserId)) {
                    remoteHangIsReports()
                }
                else {
                    updateLiveStatus(status(msg.optInt("status")))
                    received(msg)
                }
            }
            else if (eventName.equals("RandomCall", ignoreCase = true)) {
                otherUserId = msg.getString("userId")
                otherUserObj = msg.getJSONObject("userObj")
                if (userReports(otherUserId)) {
                    remoteHangIsReports()
                }
                else {
                    updateLiveStatus(status(msg.getInt("status")))
                    executor.execute {
                        localPeer?.createOffer(sdpObserver, MediaConstraints())
                    }
                }
            }
            else if (eventName.equals("CallSetup", ignoreCase = true)) {
                // The peer's answer to this side's offer, along with its socket id.
                answerReceived(msg)
            }
            else if (eventName.equals("candidate", ignoreCase = true)) {
                iceCandidateReceived(msg)
            }
            else if (eventName.equals("hangup", ignoreCase = true)) {
                // The peer hung up, so killByButton is cleared and remoteHangUp() does not send a
                // hang-up back.
                killByButton = false
                runOnUiThread { remoteHangUp() }
            }
            else if (eventName.equals("FinishSingleCall", ignoreCase = true)) {
                // The peer is busy on another call: the message shows, and five seconds later the
                // call ends without notifying the server.
                killByButton = false
                runOnUiThread {
                    binding?.itTv?.text = getString(R.string.user_another_call)
                    handlerTimer!!.postDelayed({ remoteHangUp() }, 5000)
                }
            }
            else if (eventName.equals("Status", ignoreCase = true)) {
                // IsPause 0 clears the text and any other value shows the hold message; the peer's
                // onPause() and onRestart() send these values.
                runOnUiThread {
                    try {
                        if (msg.getInt("IsPause") == 0) {
                            binding?.itTv?.text = ""
                        }
                        else {
                            binding?.itTv?.text = getString(R.string.user_hold)
                        }
                    }
                    catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            else if (eventName.equals("DisContinue", ignoreCase = true)) {
                // Starts a new random search through resetVideoCall(). Unlike the first
                // RandomCall, this one carries no userObj or IsRandom. Any exception is caught
                // with no action.
                runOnUiThread {
                    try {
                        val randomObj = JSONObject()
                        randomObj.put("status", 3)
                        randomObj.put("userId", currentUserId)
                        randomObj.put("eventName", "RandomCall")
                        resetVideoCall(randomObj)
                    }
                    catch (e: Exception) {
                    }
                }
            }
            else if (eventName.equals("Reqstatus", ignoreCase = true)) {
                // status() also sets what tapping the icon does; only Send, Sent and Friend change
                // the icon here, and the other labels or null leave it as it was.
                runOnUiThread {
                    when (status(msg.optInt("status"))) {
                        "Send" -> {
                            binding?.tvStatus?.setBackgroundResource(R.drawable.ic_add_friend)
                            binding?.tvStatus?.setImageResource(0)
                        }
                        "Sent" -> {
                            binding?.tvStatus?.setImageResource(0)
                            binding?.tvStatus?.setBackgroundResource(R.drawable.ic_pending)
                        }
                        "Friend" -> {
                            binding?.tvStatus?.setImageResource(R.drawable.ic_friends)
                            binding?.tvStatus?.setBackgroundResource(R.drawable.ic_circle_trans)
                        }
                        "Rejected", "rejectedByUser", "Accept" -> {
                        }
                    }
                }

            }
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The socket layer calls this through SocketConnection. rootEglBase serves as a started flag:
     * the first call starts the media on the UI thread, and later calls only re-announce
     * currentUserId with UpdateSocket.
     */
    override fun getChat() {
        if (rootEglBase != null) {
            try {
                val socketObj = JSONObject()
                socketObj.put("userId", currentUserId)
                socketObj.put("eventName", "UpdateSocket")
                SocketHandler.instance?.emitMessage("VideoServer", socketObj)
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        else {
            runOnUiThread { startActive() }
        }
    }

    private fun unBindService() {
        SocketHandler.instance?.unRegisterClient(this)
    }

    /**
     * Registers this activity as the message client before connecting, passing it as the
     * connection callback as well.
     */
    private fun bindService() {
        SocketHandler.instance?.registerClient(this)
        SocketHandler.instance?.socketConnect(this)
    }

    /**
     * Handles a socket disconnect by moving on to a new search: resetVideoCall() receives a
     * DisContinue event that names the last peer and the elapsed seconds, such as 65 for one
     * minute and five seconds.
     */
    override fun onDisconnected() {
        try {
            val socketObj = JSONObject()
            socketObj.put("OtherUserId", otherUserId)
            socketObj.put("status", 3)
            socketObj.put("userId", currentUserId)
            socketObj.put("duration", HH * 3600 + mm * 60 + ss)
            socketObj.put("eventName", "DisContinue")
            resetVideoCall(socketObj)
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * label holds the m-line index, id the media id and candidate the SDP line, addressed to the
     * peer's socket; iceCandidateReceived() reads the same three keys back.
     */
    private fun candidateReceived(iceCandidate: IceCandidate, socketId: String) {
        try {
            val iceCandidata = JSONObject()
            iceCandidata.put("type", "candidate")
            iceCandidata.put("label", iceCandidate.sdpMLineIndex)
            iceCandidata.put("id", iceCandidate.sdpMid)
            iceCandidata.put("candidate", iceCandidate.sdp)
            iceCandidata.put("socketId", socketId)
            iceCandidata.put("eventName", "candidate")
            SocketHandler.instance?.emitMessage("VideoServer", iceCandidata)
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun useCamera2(): Boolean {
        // Reports whether this device supports the Camera2 API.
        return Camera2Enumerator.isSupported(this)
    }

    private fun videoCapturer(): VideoCapturer? {
        // Always uses the Camera1 enumerator; the false argument asks it for byte-buffer frames
        // instead of texture frames.
        return cameraCapturer(Camera1Enumerator(false))
    }

    private fun cameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        // Tries the front-facing cameras first in device order, then the others, and returns the
        // first capturer that is created. With no cameras, or none that opens, it returns null.
        val deviceNames = enumerator.deviceNames
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                val videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                val videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        return null
    }

    override fun onClick(view: View) {
        // Taps toggle the controls only after a peer joined. The listener is removed until
        // onAnimationEnd() sets it again, so taps during an animation are ignored.
        when (view.id) {
            R.id.remoteGlSurfaceView -> {
                if (Isjoinroom) {
                    binding?.remoteGlSurfaceView?.setOnClickListener(null)
                    if (binding?.callFragmentContainer?.visibility == View.VISIBLE) {
                        binding?.callFragmentContainer?.startAnimation(slideDown)
                    }
                    else {
                        binding?.callFragmentContainer?.startAnimation(slideUp)
                    }
                }
            }
        }
    }

    override fun onPickUpCall() {
        // The user accepted a pushed call: the fragment shows its call options, and the offer is
        // made on the executor, going out as JoinRoom.
        supportFragmentManager.findFragmentByTag(LiviCallingFragment::class.java.name)?.let {
            (it as LiviCallingFragment).visiableOption()
        }
        executor.execute {
            localPeer?.createOffer(sdpObserver, MediaConstraints())
        }
    }

    override fun onCallHangUp() {
        // The user's own hang-up: the server is told only if killByButton is still true.
        Isjoinroom = false
        remoteHangUp()
    }

    override fun onCameraSwitch() {
        // The switch runs on the executor. A null capturer does nothing, and a capturer that
        // cannot switch cameras shows camera_unable.
        executor.execute {
            if (videoCapturerAndroid != null) {
                if (videoCapturerAndroid is CameraVideoCapturer) {
                    try {
                        (videoCapturerAndroid as CameraVideoCapturer).switchCamera(null)
                    }
                    catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
                else {
                    snackbar(R.string.camera_unable)
                }
            }
        }
    }

    override fun onToggleVoice(idVoice: Boolean) {
        // A true idVoice mutes. Once a remote audio track exists, that track is toggled and the
        // choice is kept in IsAudioTrack; before that, only the music stream volume is set, to 0
        // or 20.
        if (remoteAudioTrack != null) {
            IsAudioTrack = !idVoice
            remoteAudioTrack?.setEnabled(!idVoice)
        }
        else {
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, if (idVoice) 0 else 20, 0)
        }
    }

    override fun onToggleMic(isMic: Boolean) {
        // A true isMic disables the local audio track, and false enables it again.
        localAudioTrack?.setEnabled(!isMic)
    }

    override fun onReportUser() {
        reportUserDialog()
    }

    override fun onBlockUser() {
        blockUserDialog()
    }

    override fun onSendText(text: String?) {

    }


    /**
     * Reads the stored user, makes the window full-screen and able to show over the lock screen,
     * keeps the screen on and blocks screenshots with FLAG_SECURE, inflates the layout and then
     * continues in onCreateLoading().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInfo = getUserInfo()

        try {
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // The same six flags serve as values and mask, so all of them are turned on and no other
        // window flag changes.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_SECURE or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_SECURE or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        binding = ActivityRandomVideoCallBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // preferences comes from BaseActivity; a null value falls back to 0.
        countAdsAfterCall = preferences?.getInt("full_call_after_count",0) ?: 0


        onCreateLoading()
    }

    /**
     * Expects a JSON array of entries, each with a "urls" array and optional "username" and
     * "credential". A URL containing lowercase "stun" is added without credentials, and every
     * other URL gets its entry's username and credential, or empty strings when those are absent.
     * For example, one entry listing a stun URL and a turn URL yields two servers, and only the
     * second one carries credentials.
     */
    fun onCreateLoading() {
        permissionStatus = getSharedPreferences("permissionStatus", Context.MODE_PRIVATE)

        iceServers = ArrayList()
        try {
            val iceServer = getIceServer()
            if (iceServer != null) {
                val jsonArray = JSONArray(iceServer.data)
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        val iceServerEntry = jsonArray.getJSONObject(i)
                        val urls = iceServerEntry.getJSONArray("urls")

                        var username = ""
                        if (iceServerEntry.has("username")) {
                            username = iceServerEntry.getString("username")
                        }
                        var credential = ""
                        if (iceServerEntry.has("credential")) {
                            credential = iceServerEntry.getString("credential")
                        }
                        if (urls.length() > 0) {

                            for (j in 0 until urls.length()) {
                                val url = urls.getString(j)
                                if (url.contains("stun", ignoreCase = false)) {
                                    (iceServers as ArrayList<PeerConnection.IceServer>).add(PeerConnection.IceServer(url))
                                }
                                else {
                                    (iceServers as ArrayList<PeerConnection.IceServer>).add(PeerConnection.IceServer(url, username, credential))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        val bundle = Bundle()
        // Puts the calling controls into callFragmentContainer with an empty bundle; later code
        // looks the fragment up with its class name as the tag.
        replaceFragment(supportFragmentManager, false, LiviCallingFragment(), bundle, R.id.callFragmentContainer)

        // On Android 12 and later four permissions are needed, and two before that.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            arrayOf(permissionsRequiredS[0], permissionsRequiredS[1], permissionsRequiredS[2],permissionsRequiredS[3])
        else
            arrayOf(permissionsRequired[0], permissionsRequired[1])
        permission(permission)
    }

    private fun permission(permissionsRequired: Array<String>) {
        // Before Android 6 permissions are granted at install time, so init() runs at once.
        // Otherwise: all granted runs init(); a rationale shows a dialog and then asks; an earlier
        // request flag leads to a dialog sending the user to app settings; anything else asks
        // directly. The flag is saved after each denied check, so a later denial without a
        // rationale reaches the settings dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionCheck = permissionsRequired.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

            if (!permissionCheck) {
                val rational = permissionsRequired.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }

                if (rational) {
                    //show alert dialog with permissions
                    val builder = android.app.AlertDialog.Builder(this)
                    builder.setTitle("Need Multiple Permissions")
                    builder.setMessage("This app needs  Audio and Video permissions.")
                    builder.setPositiveButton("Grant") { dialog, which ->
                        dialog.cancel()
                        requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
                    }
                    builder.setNegativeButton("Cancel") { dialog, _ ->
                        dialog.cancel()
                        killByButton = false
                        remoteHangUp()
                    }
                    builder.show()
                }
                else if (checkNotNull(permissionStatus?.getBoolean(permissionsRequired[0], false))) {
                    val builder = android.app.AlertDialog.Builder(this)
                    builder.setTitle("Need Multiple Permissions")
                    builder.setMessage("This app needs Audio and Video permissions.")
                    builder.setPositiveButton("Grant") { dialog, _ -> openAppSettings(dialog) }
                    builder.setNegativeButton("Cancel") { dialog, _ ->
                        dialog.cancel()
                        killByButton = false
                        remoteHangUp()
                    }
                    builder.show()

                }
                else {
                    requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT)
                }
                permissionStatus?.edit()?.apply {
                    putBoolean(permissionsRequired[0], true)
                    apply()
                }
            }
            else {
                init()
            }
        }
        else {
            init()
        }
    }

    /**
     * Closes the dialog, opens this app's details screen in system settings and shows the
     * grant_call hint while it opens.
     */
    private fun openAppSettings(dialog: DialogInterface) {
        dialog.cancel()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", RandomVideoCall.APP_PACKAGE_NAME, null)
        intent.data = uri
        // REQUEST_PERMISSION_SETTING comes back in onActivityResult, which runs the same
        // permission check again.
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING)
        snackbar(R.string.grant_call)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored; a denial with no rationale only shows a
        // message, and no call starts.
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            // An interrupted request gives an empty grantResults, which counts as not granted.
            val permissionCheck = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val rational  = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it!!) }
            //Check the permissions
            if (permissionCheck) {
                //When all Permissions are granted
                init()
            }
            else if (rational) {
                //show alert dialog with permissions
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Need Multiple Permissions")
                builder.setMessage("This app needs Audio and Video permissions.")
                builder.setPositiveButton("Grant") { dialog, _ ->
                    dialog.cancel()
                    // Asks again for the same permissions the system just reported.
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_CALLBACK_CONSTANT)
                }
                builder.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.cancel()
                    killByButton = false
                    remoteHangUp()
                }
                builder.show()
            }
            else {
                //permission is denied (and never ask again is  checked)
                snackbar(R.string.unable_permission)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the app settings screen, the same permission set is checked again,
        // which runs init() if everything is now granted.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                arrayOf(permissionsRequiredS[0], permissionsRequiredS[1], permissionsRequiredS[2], permissionsRequiredS[3])
            else
                arrayOf(permissionsRequired[0], permissionsRequired[1])
            permission(permission)
        }
    }

    fun snackbar(@StringRes errorMessageRes: Int) {
        // Shows the message twice, as a short toast and a long snackbar on rootView; the !! needs
        // the binding from onCreate.
        Toast.makeText(applicationContext, resources.getString(errorMessageRes), Toast.LENGTH_SHORT).show()
        Snackbar.make(binding?.rootView!!, errorMessageRes, Snackbar.LENGTH_LONG).show()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // Each animation is compared with the four loaded ones. Visibility changes only when an
        // animation ends, so the state tested here is the one from before it played.
        when (animation) {
            // The slide-up and slide-down animations toggle the control container. When the container
            // is shown, the local preview is lifted by 60sdp so the controls do not cover it.
            slideUp, slideDown -> {
                if (binding?.callFragmentContainer?.visibility == View.VISIBLE) {
                    binding?.callFragmentContainer?.visibility = View.INVISIBLE
                    var params = binding?.localGlSurfaceView?.layoutParams as FrameLayout.LayoutParams
                    // With the controls hidden, the local preview keeps only its 5sdp right
                    // margin.
                    params.setMargins(0, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp), 0)
                    binding?.localGlSurfaceView?.layoutParams = params
                    binding?.remoteGlSurfaceView?.setOnClickListener(this)
                }
                else {
                    binding?.callFragmentContainer?.visibility = View.VISIBLE
                    val height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._60sdp)
                    var params = binding?.localGlSurfaceView?.layoutParams as FrameLayout.LayoutParams
                    params.setMargins(0, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp), height)
                    binding?.localGlSurfaceView?.layoutParams = params
                    binding?.remoteGlSurfaceView?.setOnClickListener(this)
                }
            }
            // The top-in and top-out animations toggle the peer profile header instead.
            // tvStatus is hidden either way.
            topIn, topOut -> {
                // visiableReport() on the fragment runs in both branches; only llProfile's
                // visibility differs.
                if (binding?.llProfile?.visibility == View.VISIBLE) {
                    binding?.llProfile?.visibility = View.INVISIBLE
                    binding!!.tvStatus.visibility = View.INVISIBLE
                    supportFragmentManager.findFragmentByTag(LiviCallingFragment::class.java.name)?.let {
                        (it as LiviCallingFragment).visiableReport()
                    }
                }
                else {
                    binding?.llProfile?.visibility = View.VISIBLE
                    binding?.tvStatus?.visibility = View.INVISIBLE
                    supportFragmentManager.findFragmentByTag(LiviCallingFragment::class.java.name)?.let {
                        (it as LiviCallingFragment).visiableReport()
                    }
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Runs only when all permissions are granted. The handler, animations and candidate queue are
     * made before bindService() connects the socket, because socket events use them. The user
     * object that goes out with JoinRoom, CreateCall and RandomCall comes from userInfo, and its
     * !! needs a stored user.
     */
    private fun init() {

        handlerTimer = Handler(Looper.getMainLooper())
        slideDown = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_call)
        slideUp = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_call)
        topIn = AnimationUtils.loadAnimation(applicationContext, R.anim.top_in)
        topOut = AnimationUtils.loadAnimation(applicationContext, R.anim.top_out)
        slideDown?.setAnimationListener(this)
        slideUp?.setAnimationListener(this)
        topIn?.setAnimationListener(this)
        topOut?.setAnimationListener(this)
        binding?.remoteGlSurfaceView?.setOnClickListener(this)

        // Only connectivity loss acts; a lost network runs remoteHangUp() with killByButton as it
        // is at that moment.
        merlin = Merlin.Builder().withConnectableCallbacks().withDisconnectableCallbacks().build(this)

        merlin?.registerConnectable { }

        merlin?.registerDisconnectable {
            runOnUiThread { remoteHangUp() }
        }
        merlin?.bind()

        queuedRemoteCandidates = LinkedList()

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The music stream volume is set to 8 with no flags, so no volume UI is shown.
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0)

        try {
            currentUserObj = JSONObject()
            currentUserObj?.put("Gender", 0)
            currentUserObj?.put("Name", userInfo?.name)
            currentUserObj?.put("Profile", userInfo?.profile)
            currentUserObj?.put("type", userInfo?.type)
            currentUserObj?.put("userId", userInfo?.id)
            IsAnonymous = userInfo!!.type < 0
            currentUserId = userInfo?.id
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }

        bindService()
    }

    /**
     * Maps a server friend-status code to a label and sets what tapping tvStatus does: -1 sends a
     * request, 0 accepts an incoming one and shows got_request, and 1 through 4 remove the tap
     * action (4 also shows both_friend). Other codes return null and change nothing. Because
     * callers use optInt, a message with no status reads as 0, an incoming request.
     */
    fun status(status: Int): String? {
        var label : String? = null
        when (status) {
            -1 -> {
                runOnUiThread {
                    binding?.tvStatus?.setOnClickListener { sendFriendRequest() }
                }
                label = "Send"
            }
            0 -> {
                runOnUiThread {
                    binding?.tvStatus?.setOnClickListener { sendRequestAccept() }
                    snackbar(R.string.got_request)
                }
                label = "Accept"
            }
            1 -> {
                runOnUiThread { binding?.tvStatus?.setOnClickListener(null) }
                label = "Rejected"
            }
            2 -> {
                runOnUiThread { binding?.tvStatus?.setOnClickListener(null) }
                label = "Sent"
            }
            3 -> {
                runOnUiThread { binding?.tvStatus?.setOnClickListener(null) }
                label = "rejectedByUser"
            }
            4 -> {
                runOnUiThread {
                    binding?.tvStatus?.setOnClickListener(null)
                    runOnUiThread { snackbar(R.string.both_friend) }
                }
                label = "Friend"
            }
        }
        return label
    }

    /**
     * Sends the request to the peer's socket with both user ids.
     */
    private fun sendFriendRequest() {
        try {
            val friendObj = JSONObject()
            friendObj.put("userId", currentUserId)
            friendObj.put("ReqUserId", otherUserId)
            friendObj.put("SocketId", otherSocketId)
            friendObj.put("eventName", "SendFriendReq")
            SocketHandler.instance?.emitMessage("VideoServer", friendObj)
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts the peer's pending request, addressed the same way as sendFriendRequest().
     */
    private fun sendRequestAccept() {
        try {
            val acceptObj = JSONObject()
            acceptObj.put("userId", currentUserId)
            acceptObj.put("ReqUserId", otherUserId)
            acceptObj.put("SocketId", otherSocketId)
            acceptObj.put("eventName", "RequestAccept")
            SocketHandler.instance?.emitMessage("VideoServer", acceptObj)
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the icon the same way as the Reqstatus handler, then hides tvStatus in every case.
     */
    private fun updateLiveStatus(status: String?) {
        runOnUiThread {
            try {
                when (status) {
                    "Send" -> {
                        binding?.tvStatus?.setBackgroundResource(R.drawable.ic_add_friend)
                        binding?.tvStatus?.setImageResource(0)
                    }
                    "Sent" -> {
                        binding?.tvStatus?.setImageResource(0)
                        binding?.tvStatus?.setBackgroundResource(R.drawable.ic_pending)
                    }
                    "Friend" -> {
                        binding?.tvStatus?.setImageResource(R.drawable.ic_friends)
                        binding?.tvStatus?.setBackgroundResource(R.drawable.ic_circle_trans)
                    }
                    "Rejected", "rejectedByUser", "Accept" -> {
                    }
                }
                binding?.tvStatus?.visibility = View.GONE
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must run on the UI thread. Peers whose type is above -1 get their photo, with a male
     * placeholder when Gender is 0 and a female one otherwise, and their name; a null object or a
     * negative type shows the anonymous label. A missing field throws JSONException, which is
     * caught and leaves the header partly filled.
     */
    private fun showProfile() {
        try {
            binding?.llProfile?.visibility = View.VISIBLE
            binding?.tvStatus?.visibility = View.INVISIBLE
            supportFragmentManager.findFragmentByTag(LiviCallingFragment::class.java.name)?.let {
                (it as LiviCallingFragment).visiableReport()
            }
            binding?.itTv?.text = ""
            if (otherUserObj != null && checkNotNull(otherUserObj?.getInt("type")) > -1) {
                val image = otherUserObj?.getString("Profile")
                Glide.with(this).load(image).placeholder(if (otherUserObj!!.getInt("Gender") == 0) R.drawable.ic_male else R.drawable.ic_female).into(binding?.ciUserImage!!)
                binding?.tvName?.text = otherUserObj!!.getString("Name")
            }
            else {
                binding?.tvName?.text = getString(R.string.anonymous)
            }
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
        catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun resetVideoCall(jsonObject: JSONObject) {
        // Runs on the executor so the peer is closed after any queued WebRTC work. Its UI changes
        // are posted to the UI thread.
        executor.execute(Runnable {
            Isjoinroom = false
            try {
                // Audio routing stops and the speaker is released before the next match builds its
                // own.
                appRTCAudioManager?.stop()
                appRTCAudioManager = null
                audioManager?.mode = AudioManager.MODE_NORMAL
                audioManager?.isSpeakerphoneOn = false
                // On the UI thread the controls come back, the friend state is reset through
                // status(3), the timer stops and reads zero, and the header is cleared and
                // redrawn.
                runOnUiThread {
                if (binding?.callFragmentContainer?.visibility != View.VISIBLE) {
                    binding?.callFragmentContainer?.startAnimation(slideUp)
                }
                runOnUiThread { updateLiveStatus(status(3)) }
                handlerTimer!!.removeCallbacks(runnableTimer)
                binding?.tvTimer?.text = "00:00:00"
                try {
                    binding?.ciUserImage?.setImageDrawable(null)
                    binding?.ciUserImage?.setOnClickListener(null)
                    showProfile()
                }
                catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                }
                ss = 0
                mm = 0
                HH = 0
                // The next match starts its own timer, and holds its candidates until its remote
                // description is set.
                IsTimerrunaable = false
                queuedRemoteCandidates = LinkedList()
                // Both sources must exist; a null one throws NullPointerException, which is caught
                // and skips the rest, including ResetVideoCallRunnable.
                audioSource!!.dispose()
                videoSource!!.dispose()
                pcConstraints = null
                audioConstraints = null
                // Isjoinroom is set true again so that ResetVideoCallRunnable closes this peer and
                // builds the next one before the next search event goes out, so no old candidates
                // or offers mix with the new match.
                Isjoinroom = true
                // run() is called directly, so it runs on this executor thread and not on a new
                // one, and it receives the event to send next.
                ResetVideoCallRunnable(this, jsonObject).run()
            }
            catch (e: NullPointerException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Ends the call for a reported peer without telling the server: it stops the timers, releases
     * both views, detaches the renderers, stops audio routing and finishes with RESULT_OK. No ad
     * is shown.
     */
    private fun remoteHangIsReports() {
        setResult(Activity.RESULT_OK, Intent())
        try {
            handlerTimer!!.removeCallbacks(idelRunnable)
            handlerTimer!!.removeCallbacks(runnableTimer)
        }
        catch (e: NullPointerException) {
            e.printStackTrace()
        }
        binding?.localGlSurfaceView?.release()
        binding?.remoteGlSurfaceView?.release()

        remoteProxyRenderer.setTarget(null)
        localProxyRenderer.setTarget(null)
        if (appRTCAudioManager != null) {
            try {
                appRTCAudioManager?.stop()
            }
            catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            appRTCAudioManager = null
            audioManager?.mode = AudioManager.MODE_NORMAL
            audioManager?.isSpeakerphoneOn = false
        }
        finish()
    }

    /**
     * Works in three stages: tell the server if killByButton is set, release views, renderers and
     * audio routing, then show an ad or finish. The event is RandomHangup for random calls and
     * hangup otherwise, and the duration counts seconds as in onDisconnected(). The peer
     * connection itself is disposed later, in onDestroy().
     */
    private fun remoteHangUp() {
        try {
            merlin?.unbind()
            if (killByButton) {
                val hangUpObj = JSONObject()
                hangUpObj.put("OthersocketId", otherSocketId)
                hangUpObj.put("userId", currentUserId)
                hangUpObj.put("OtherUserId", otherUserId)
                if (IsByPush) {
                    hangUpObj.put("Push", true)
                }
                hangUpObj.put("IsSignupUser", !IsAnonymous)
                if (IsRandom) {
                    hangUpObj.put("eventName", "RandomHangup")
                }
                else {
                    hangUpObj.put("eventName", "hangup")
                }
                hangUpObj.put("duration", HH * 3600 + mm * 60 + ss)
                SocketHandler.instance?.emitMessage("VideoServer", hangUpObj)
                setResult(Activity.RESULT_OK, Intent())
            }
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
        catch (e: NullPointerException) {
            e.printStackTrace()
        }
        catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        try {
            handlerTimer?.removeCallbacks(idelRunnable)
            handlerTimer?.removeCallbacks(runnableTimer)
            binding?.localGlSurfaceView?.release()
            binding?.remoteGlSurfaceView?.release()

            remoteProxyRenderer.setTarget(null)
            localProxyRenderer.setTarget(null)
            if (appRTCAudioManager != null) {
                appRTCAudioManager?.stop()
                appRTCAudioManager = null
                audioManager?.mode = AudioManager.MODE_NORMAL
                audioManager?.isSpeakerphoneOn = false
            }
        }
        catch (e: NullPointerException) {
            e.printStackTrace()
        }
        catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        // When the full_call_after placement is enabled, the block given to show() loads the next
        // full-screen ad and, once the stored count reaches countAdsAfterCall, shows the custom
        // interstitial or else the app-store dialog, each with a listener holding this activity;
        // otherwise the activity finishes. For example, with a threshold of 3, counts 0 to 2 go
        // straight to finish().
        if (isAdsEnable("full_call_after")) {
            show(this, placementKey) {
                fullScreenAdsLoading(appAdsId(this, "full_call_after"), false, "full_call_after")
                if ((instances?.adsDetailsDao()?.getAdsCount("full_call_after")
                        ?: 0) >= countAdsAfterCall!! && customInterstitialAds != null) {
                    customInterstitialAds?.show(supportFragmentManager, "CustomInterstitialAds")
                    customInterstitialAds?.customAdsListener(RemoteHangUpFinishAdsListener(this))
                }
                else if ((instances?.adsDetailsDao()?.getAdsCount("full_call_after")
                        ?: 0) >= countAdsAfterCall!! && appStoreCustomAdsDialog != null) {
                    appStoreCustomAdsDialog?.show(supportFragmentManager, "appStoreCustomAdsDialog")
                    appStoreCustomAdsDialog?.customAdsListener(RemoteHangUpAppStoreAdsListener(this))
                }
                else {
                    finish()
                }
            }
        }
        else {
            finish()
        }
    }

    /**
     * Back presses do nothing and super is not called, so the screen is left only through the
     * hang-up paths.
     */
    override fun onBackPressed() {

    }

    override fun onPause() {
        super.onPause()
        // During a call the local tracks are disabled on pause; onRestart enables them again.
        if (Isjoinroom) {
            try {
                localVideoTrack?.setEnabled(false)
                localAudioTrack?.setEnabled(false)
            }
            catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        // Only the pending tick is removed; the counters keep their values.
        handlerTimer?.removeCallbacks(runnableTimer)
        // Once local media exists, the tracks are disabled even when no peer joined, and the peer
        // is sent IsPause=1, which its Status handler shows as the hold text.
        if (localVideoTrack != null) {
            try {
                localVideoTrack?.setEnabled(false)
                localAudioTrack?.setEnabled(false)
            }
            catch (e: RuntimeException) {
                e.printStackTrace()
            }
            try {
                val responseObj = JSONObject()
                responseObj.put("userId", otherUserId)
                responseObj.put("IsPause", 1)
                responseObj.put("eventName", "Status")
                SocketHandler.instance?.emitMessage("VideoServer", responseObj)
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    override fun onRestart() {
        super.onRestart()
        try {
            // A started call timer restarts after 1000 ms. onPause removed only the pending tick,
            // so the elapsed time is kept.
            if (IsTimerrunaable) handlerTimer?.postDelayed(runnableTimer, 1000)
        }
        catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Each restart adds a new VideoRenderer wrapping localProxyRenderer to the local track.
        if (localAudioTrack != null) {
            try {
                localVideoTrack?.setEnabled(true)
                localVideoTrack?.addRenderer(VideoRenderer(localProxyRenderer))
                localAudioTrack?.setEnabled(true)
            }
            catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        // Puts back the remote audio the user chose; IsAudioTrack is true while it plays.
        onToggleVoice(!IsAudioTrack)
        // IsPause=0 clears the hold text on the peer's side.
        try {
            val responseObj = JSONObject()
            responseObj.put("userId", otherUserId)
            responseObj.put("IsPause", 0)
            responseObj.put("eventName", "Status")
            SocketHandler.instance?.emitMessage("VideoServer", responseObj)
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup is queued behind any pending WebRTC work on the executor, whose thread then ends.
        // The network listener and the EGL base below are released right away on the UI thread.
        executor.execute {
            try {
                if (localPeer != null) {
                    // Disposing the peer also disposes its local stream and tracks.
                    localPeer?.dispose()
                    localPeer = null
                }
                if (audioSource != null) {
                    audioSource?.dispose()
                    audioSource = null
                }
                // stopCapture() can be interrupted; that exception is caught, and dispose() is
                // then skipped.
                if (videoCapturerAndroid != null) {
                    try {
                        videoCapturerAndroid?.stopCapture()
                        videoCapturerAndroid?.dispose()
                    }
                    catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
                if (videoSource != null) {
                    videoSource?.dispose()
                    videoSource = null
                }
                // Socket events stop reaching this activity only after the media objects are
                // released.
                unBindService()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            // Called last inside the task, so nothing queued earlier is dropped, and tasks
            // submitted afterwards are refused.
            executor.shutdown()
        }
        merlin?.unbind()
        rootEglBase?.release()
    }

    /**
     * The caller's side: CallSetup carries the peer's answer and socket id. Isjoinroom is set and
     * the idle timeout cancelled on the calling thread; setting the answer and draining the queued
     * candidates run on the executor. The answer is set through a CustomSdpObserver, not
     * sdpObserver.
     */
    private fun answerReceived(data: JSONObject) {
        Isjoinroom = true
        handlerTimer?.removeCallbacks(idelRunnable)
        executor.execute {
            try {
                otherSocketId = data.getString("OtherSocketId")
                runOnUiThread { showProfile() }
                val sdp = SessionDescription(SessionDescription.Type.ANSWER, data.getString("sdp"))
                localPeer?.setRemoteDescription(CustomSdpObserver("localSetRemoteDesc"), sdp)
                candidates()
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }
            catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The answerer's side for a JoinRoom offer. The !! on handlerTimer needs init() to have run.
     * When localPeer does not exist yet, nothing is set and queued candidates stay queued.
     */
    private fun received(data: JSONObject) {
        Isjoinroom = true
        handlerTimer!!.removeCallbacks(idelRunnable)
        executor.execute {
            try {
                otherSocketId = data.getString("OtherSocketId")
                runOnUiThread { showProfile() }
                if (localPeer != null) {
                    val sdp = SessionDescription(SessionDescription.Type.OFFER, data.getString("sdp"))
                    // Both calls run in one executor task, so the answer is always created after
                    // the remote offer has been set. The candidates queued until then follow it.
                    localPeer?.setRemoteDescription(sdpObserver, sdp)
                    localPeer?.createAnswer(sdpObserver, MediaConstraints())
                    candidates()
                }
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the id, label and candidate keys written by the peer's candidateReceived(); a missing
     * key throws JSONException, which is caught, and the candidate is skipped.
     */
    private fun iceCandidateReceived(data: JSONObject) {
        try {
            remoteIceCandidate(IceCandidate(data.getString("id"), data.getInt("label"), data.getString("candidate")))
        }
        catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the executor, so a candidate is either queued before candidates() drains the queue
     * or added after it, never in between.
     */
    private fun remoteIceCandidate(candidate: IceCandidate) {
        executor.execute {
            if (queuedRemoteCandidates != null) {
                queuedRemoteCandidates?.add(candidate)
            }
            else {
                localPeer?.addIceCandidate(candidate)
            }
        }
    }

    /**Report User*/
    private fun reportUserDialog() {
        // Report dialog with a radio group of reasons; Submit calls submitReport(). It fills the
        // screen width, wraps its content, and an outside tap or back cancels it.
        val mLayoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogReportBinding.inflate(mLayoutInflater)
        val mDialog = Dialog(this)
        mDialog.setContentView(binding.root)
        mDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setCancelable(true)
        val reasonGroup = binding.radio
        binding.submitBtn.setOnClickListener { submitReport(reasonGroup, mDialog) }
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        mDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mDialog.show()
    }

    private fun submitReport(reasonGroup: RadioGroup, mDialog: Dialog) {
        // No selection or an unknown button gives an empty reason, which shows "Select reason."
        // and keeps the dialog open. Otherwise the report is queued as a background ReportUserJob,
        // a message shows, the call ends after 2000 ms, and the dialog closes. Gender, profile and
        // name stay empty when otherUserObj is null or lacks fields.
        val checkedId = reasonGroup.checkedRadioButtonId
        val reportReason: String
        var gender = ""
        var profile: String? = ""
        var name: String? = ""

        if (otherUserObj != null) {
            try {
                gender = otherUserObj?.getInt("Gender").toString()
                profile = otherUserObj?.getString("Profile")
                name = otherUserObj?.getString("Name")
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        when (checkedId) {
            R.id.radio1 -> reportReason = "Inappropriate Behaviour"
            R.id.radio2 -> reportReason = "Wrong Gender"
            R.id.radio3 -> reportReason = "Nudity"
            else -> reportReason = ""
        }
        if (reportReason == "") {
            Toast.makeText(this, "Select reason.", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val reportObj = JsonObject()
            reportObj.addProperty("eventName", "report")
            reportObj.addProperty("reportBy", currentUserId)
            reportObj.addProperty("reportTo", otherUserId)
            reportObj.addProperty("reason", reportReason)
            reportObj.addProperty("gender", gender)
            reportObj.addProperty("profile", profile)
            reportObj.addProperty("name", name)
            reportObj.addProperty("datetime", currentDate)
            RandomVideoCall.instance.jobManager!!.addJobInBackground(ReportUserJob(reportObj.toString(), name!!))
            snackbar(R.string.report)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ remoteHangUp() }, 2000)

        }
        catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        mDialog.dismiss()
    }

    fun blockUserDialog() {
        // Full-screen confirm dialog that outside taps do not close; Yes runs blockUser() and No
        // only dismisses it.
        val mLayoutInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogBlockUserBinding.inflate(mLayoutInflater)
        val mDialog = Dialog(this)
        mDialog.setContentView(binding.root)
        mDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(true)
        binding.btnYes.setOnClickListener { blockUser(mDialog) }
        binding.btnNo.setOnClickListener { mDialog.dismiss() }
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        mDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mDialog.show()
    }

    /**
     * Sends the same "report" event as submitReport() with "Block" as the reason, with a null
     * profile sent as the text "null". It then shows a message, hangs up after 2000 ms and
     * dismisses the dialog.
     */
    private fun blockUser(mDialog: Dialog) {
        var gender = ""
        var profile: String? = ""
        var name: String? = ""

        if (otherUserObj != null) {
            try {
                gender = otherUserObj?.getInt("Gender").toString()
                profile = otherUserObj?.getString("Profile")
                name = otherUserObj?.getString("Name")
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val blockObj = JsonObject()
        blockObj.addProperty("eventName", "report")
        blockObj.addProperty("reportBy", currentUserId)
        blockObj.addProperty("reportTo", otherUserId)
        blockObj.addProperty("reason", "Block")
        blockObj.addProperty("gender", gender)
        blockObj.addProperty("profile", profile ?: "null")
        blockObj.addProperty("name", name)
        blockObj.addProperty("datetime", currentDate)
        RandomVideoCall.instance.jobManager!!.addJobInBackground(ReportUserJob(blockObj.toString(), name!!))
        snackbar(R.string.blocked_successfully)
        Handler(Looper.getMainLooper()).postDelayed({ remoteHangUp() }, 2000)

        try {
            mDialog.dismiss()
        }
        catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        catch (e: NullPointerException) {
        }
    }

    /**
     * Returns false for every id, so call() always goes on with the JoinRoom and RandomCall flows.
     */
    fun userReports(report: String?): Boolean {
        return false
    }

    /**
     * Static entry points for Java callers; each hands on to the activity's own code.
     */
    companion object {
        /**
         * Treats json as a JoinRoom offer, as received() does; the !! on handlerTimer needs init()
         * to have run.
         */
        @JvmStatic
        fun handleOffer(activity: LiviRandomVideoChatActivity, json: JSONObject) = activity.received(json)

        /**
         * Treats json as a CallSetup answer and sets it on the executor.
         */
        @JvmStatic
        fun handleAnswer(activity: LiviRandomVideoChatActivity, json: JSONObject) = activity.answerReceived(json)

        /** json is a "Status" message; call() shows or clears the hold text for it. */
        @JvmStatic
        fun updateHoldStatus(json: JSONObject, activity: LiviRandomVideoChatActivity) = activity.call(json)

        /** json is a "Reqstatus" message; call() sets the friend-status icon for it. */
        @JvmStatic
        fun updateStatusIcon(activity: LiviRandomVideoChatActivity, json: JSONObject) = activity.call(json)

        /**
         * Queues the candidate or adds it to the peer, as remoteIceCandidate() decides.
         */
        @JvmStatic
        fun addRemoteCandidate(activity: LiviRandomVideoChatActivity, iceCandidate: IceCandidate) = activity.remoteIceCandidate(iceCandidate)

        /**
         * The stream is used only when it carries exactly one video track.
         */
        @JvmStatic
        fun handleMediaStream(mediaStream: MediaStream, activity: LiviRandomVideoChatActivity) = activity.remoteStream(mediaStream)

        /** Permission dialogs, Cancel: ends the call without sending a hang-up. */
        @JvmStatic
        fun onPermissionRefusedHangUp(activity: LiviRandomVideoChatActivity, dialog: DialogInterface, which: Int) {
            dialog.cancel()
            activity.killByButton = false
            activity.remoteHangUp()
        }

        /**
         * Does the same as onPermissionRefusedHangUp().
         */
        @JvmStatic
        fun onPermissionDeniedHangUp(activity: LiviRandomVideoChatActivity, dialog: DialogInterface, which: Int) = onPermissionRefusedHangUp(activity, dialog, which)

        /**
         * Does the same as onPermissionRefusedHangUp().
         */
        @JvmStatic
        fun hangUpOnPermissionCancel(activity: LiviRandomVideoChatActivity, dialog: DialogInterface, which: Int) = onPermissionRefusedHangUp(activity, dialog, which)

        /**
         * Closes the dialog and opens the app's system settings screen; the result comes back
         * through onActivityResult().
         */
        @JvmStatic
        fun openAppSettings(activity: LiviRandomVideoChatActivity, dialog: DialogInterface, which: Int) = activity.openAppSettings(dialog)

        /** Permission dialogs, Grant: asks for the permissions again. */
        @JvmStatic
        fun grantPermissionDialogClick(activity: LiviRandomVideoChatActivity, permissions: Array<String>, dialog: DialogInterface, which: Int) {
            dialog.cancel()
            // Uses the Activity's own requestPermissions(), which exists from Android 6 on;
            // retryPermissionRequest() does the same through ActivityCompat.
            activity.requestPermissions(permissions, PERMISSION_CALLBACK_CONSTANT)
        }

        @JvmStatic
        fun retryPermissionRequest(activity: LiviRandomVideoChatActivity, permissions: Array<String>, dialog: DialogInterface, which: Int) {
            dialog.cancel()
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_CALLBACK_CONSTANT)
        }

        /**
         * Sends a friend request to the current peer, as a tap on the status icon does for code
         * -1.
         */
        @JvmStatic
        fun sendFriendRequest(activity: LiviRandomVideoChatActivity, view: View) = activity.sendFriendRequest()

        /**
         * Accepts the current peer's request, as a tap on the status icon does for code 0.
         */
        @JvmStatic
        fun sendRequestAccept(activity: LiviRandomVideoChatActivity, view: View) = activity.sendRequestAccept()

        /**
         * Submits the report for the reason checked in radio and closes dialog when a reason is
         * chosen.
         */
        @JvmStatic
        fun onRadioDialogClick(radio: RadioGroup, activity: LiviRandomVideoChatActivity, dialog: Dialog, view: View) = activity.submitReport(radio, dialog)

        /**
         * Sends the block report for the current peer and schedules the hang-up.
         */
        @JvmStatic
        fun onChatDialogViewClick(activity: LiviRandomVideoChatActivity, dialog: Dialog, view: View) = activity.blockUser(dialog)
    }

}
