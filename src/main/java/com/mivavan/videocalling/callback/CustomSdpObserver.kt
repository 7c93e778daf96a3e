/*
 * Implements the WebRTC SdpObserver with every callback left empty, so SDP create and set results,
 * failures included, have no effect; the constructor joins the class's canonical name with logTag.
 */
package com.mivavan.videocalling.callback

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class CustomSdpObserver(logTag: String) : SdpObserver {
    private var tag: String

    init {
        tag = this.javaClass.canonicalName
        tag = "$tag $logTag"
    }

    override fun onCreateSuccess(sessionDescription: SessionDescription) {}

    override fun onSetSuccess() {}

    override fun onCreateFailure(s: String) {}

    override fun onSetFailure(s: String) {}
}
