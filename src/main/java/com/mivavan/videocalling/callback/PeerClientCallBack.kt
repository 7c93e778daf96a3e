/*
 * Receives peer-connection results: swapped-feed state, local ICE candidates and session
 * descriptions to pass onward.
 */
package com.mivavan.videocalling.callback

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

interface PeerClientCallBack {

    fun setSwappedFeeds(isSwappedFeeds: Boolean)
    fun onIceCandidateReceived(candidate: IceCandidate?)
    fun onSDP(sessionDescription: SessionDescription?)
}
