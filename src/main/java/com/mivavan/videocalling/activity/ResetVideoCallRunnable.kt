/*
 * Closes the activity's current WebRTC peer connection and builds a new one, reading and writing
 * the activity's public fields directly. With a peer present and a room joined, the peer is closed
 * on the calling thread while the timer stop and screen reset are posted to the UI thread.
 * Whenever no peer remains, a local stream with the audio and video tracks goes on a new peer, and
 * a given message is sent over the socket.
 */
package com.mivavan.videocalling.activity

import android.view.View
import com.mivavan.videocalling.R
import com.mivavan.videocalling.socket.SocketHandler
import org.json.JSONObject
import org.webrtc.PeerConnection

class ResetVideoCallRunnable(
    private val liviRandomVideoChatActivity: LiviRandomVideoChatActivity,
    private val jsonObject: JSONObject?
) :
    Runnable {
    override fun run() {
        // With a peer present but Isjoinroom false, nothing is torn down and the null check below
        // also fails, so no peer is built and nothing is sent.
        if (liviRandomVideoChatActivity.localPeer != null && liviRandomVideoChatActivity.Isjoinroom) {
            liviRandomVideoChatActivity.localPeer?.close()
            liviRandomVideoChatActivity.localPeer = null
            liviRandomVideoChatActivity.Isjoinroom = false
            // The peer is closed and nulled, and the room left, on the calling thread. The UI reset
            // is only posted, so the check below already sees null and builds the new peer.
            liviRandomVideoChatActivity.runOnUiThread {
                // Stop the call timer and put the screen back into its "connect" state
                val videoChatActivity = liviRandomVideoChatActivity
                videoChatActivity.handlerTimer!!.removeCallbacks(videoChatActivity.runnableTimer)
                // This chain resets HH, mm and ss all to 0.
                videoChatActivity.HH = 0
                videoChatActivity.mm = videoChatActivity.HH
                videoChatActivity.ss = videoChatActivity.mm
                videoChatActivity.binding?.llProfile?.visibility = View.INVISIBLE
                // Looked up by the tag made from the class name; if nothing is attached under it,
                // the report buttons are left as they are.
                val liviFooterFragment = videoChatActivity.supportFragmentManager
                        .findFragmentByTag(LiviCallingFragment::class.java.name)
                if (liviFooterFragment != null) {
                    (liviFooterFragment as LiviCallingFragment).invisiableReport()
                }
                videoChatActivity.binding?.tvStatus?.visibility = View.INVISIBLE
                videoChatActivity.binding?.itTv?.text = videoChatActivity.getString(R.string.connect)
                videoChatActivity.binding?.tvTimer?.text = ""
                videoChatActivity.swappedFeeds(true)
            }
        }
        if (liviRandomVideoChatActivity.localPeer == null) {
            try {
                val stream =
                    liviRandomVideoChatActivity.peerConnectionFactory?.createLocalMediaStream("ARDAMS")
                stream?.addTrack(liviRandomVideoChatActivity.localAudioTrack)
                stream?.addTrack(liviRandomVideoChatActivity.localVideoTrack)
                val rtcConfig =
                    PeerConnection.RTCConfiguration(liviRandomVideoChatActivity.iceServers)
                // TCP candidates are off, all media shares one transport with RTCP multiplexed,
                // gathering continues after the first round, and certificates use ECDSA.
                rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                rtcConfig.continualGatheringPolicy =
                    PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                rtcConfig.keyType = PeerConnection.KeyType.ECDSA
                liviRandomVideoChatActivity.apply {
                    // A null factory throws here; the catch leaves localPeer null, emits nothing,
                    // and a later run tries again.
                    localPeer = peerConnectionFactory!!.createPeerConnection(
                        rtcConfig,
                        pcConstraints,
                        pcObserver
                    )
                }
                liviRandomVideoChatActivity.localPeer?.addStream(stream)
                // Without a message only the peer is rebuilt; with one, it is emitted and the
                // stored partner ids are cleared.
                if (jsonObject != null) {
                    SocketHandler.instance
                        ?.emitMessage("VideoServer", jsonObject)
                    liviRandomVideoChatActivity.otherUserId = null
                    liviRandomVideoChatActivity.otherSocketId = null
                }
            } catch (exception: NullPointerException) {
                exception.printStackTrace()
            }
        }
    }
}
