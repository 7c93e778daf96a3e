package com.mivavan.videocalling.socket

import org.json.JSONObject

/**
 * Listener registered through SocketHandler.registerClient. getChat runs when the socket connects,
 * and call receives "VideoClient" payloads.
 */
interface SocketConnection {
    /**
     * Notify Socket Listener when sought something  is happened
     */
    fun getChat()

    fun call(jsonObject: JSONObject)
}
