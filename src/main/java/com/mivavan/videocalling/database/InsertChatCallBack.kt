/*
 * Receives each chat rebuilt by getChatOffline with its outgoing payload, timestamp, hashmap flag
 * and scroll flag.
 */
package com.mivavan.videocalling.database

import com.mivavan.videocalling.model.ChatData

import org.json.JSONObject

interface InsertChatCallBack {
    fun addChatTOServer(
        chatModel: ChatData,
        isAddToHashmap: Boolean,
        serverToClient: JSONObject,
        timestamp: String,
        isScrollNeeded: Boolean,
    )
}
