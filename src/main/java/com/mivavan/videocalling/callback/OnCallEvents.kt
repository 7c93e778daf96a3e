/*
 * Call-screen actions: hang up, report, send text, mic, voice, camera, pickup, disconnect, block.
 */
package com.mivavan.videocalling.callback

interface OnCallEvents {
    fun onCallHangUp()
    fun onReportUser()
    fun onSendText(text: String?)
    fun onToggleMic(isMic: Boolean)
    fun onToggleVoice(idVoice: Boolean)
    fun onCameraSwitch()
    fun onPickUpCall()
    fun onDisconnected()
    fun onBlockUser()
}
