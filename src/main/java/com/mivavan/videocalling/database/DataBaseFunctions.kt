/*
 * Persists chat messages in the Room database held in the shared instances field and replays them.
 * insertChatWithTick stores a payload with its tick state and keeps a per-user summary row
 * current. updateTickChat rewrites a stored tick from incoming JSON. getChatOffline reads one
 * user's stored rows, rebuilds each as a server event chosen by its ticktype and hands every
 * result to an InsertChatCallBack.
 */
package com.mivavan.videocalling.database

import android.content.Context

import com.mivavan.videocalling.APP_SECRET_VALUE
import com.mivavan.videocalling.RandomVideoCall
import com.mivavan.videocalling.database.table.ChatDataEntity
import com.mivavan.videocalling.database.table.TickChatData
import com.mivavan.videocalling.model.ChatData
import com.mivavan.videocalling.utils.jsonToModelClass
import com.mivavan.videocalling.utils.modelToJsonClass

import org.json.JSONObject

fun getChatOffline(
    context: Context,
    insertChatCallBack: InsertChatCallBack,
    otherUserId: String,
    timestamp: String?,
    skip: Int
) {
    // Cursor into listOfflineChat starting at the caller's skip; it also feeds the third query
    // argument, so a skip of 10 passes 40.
    var index = skip
    try {
        if (instances == null) {
            instances = getInstance(context)
        }

        val listOfflineChat: List<TickChatData>
        // Only a call without a timestamp runs updateChatData for this user; calls with a
        // timestamp leave that table alone.
        if(timestamp==null){
            instances!!.chatDataDao().updateChatData(otherUserId)
        }
        if(timestamp!=null){
            listOfflineChat = instances!!.tickChatDataDao()
                .getChatOfflineWithTimeStamp(otherUserId, timestamp,index+30)
        }else{
            listOfflineChat = instances!!.tickChatDataDao()
                .getChatOffline(otherUserId)
        }

        val userObj =  modelToJsonClass(userInfo)
        if (listOfflineChat.isEmpty()){
            return
        }
        val size = listOfflineChat.size
        // A skip larger than the list size returns before the loop, just as an empty list does
        // above.
        if (index > size) {
          return
        }
        do {
            // Per-row try: a row whose JSON fails to parse, or whose ticktype leaves fullJson
            // null, is logged and the loop moves on.
            try {
                val json = JSONObject(listOfflineChat[index].json)
                val chat: ChatData = jsonToModelClass(json.toString(),
                    ChatData::class.java
                )
                var fullJson: JSONObject? = null
                // ticktype picks the payload: -2 builds a Chatting event, -1 or 0 a SendAgain
                // resend, 3 a TickUpdate, and above 3 nothing is built.
                if (chat.ticktype < -1) {
                    fullJson = JSONObject()
                    fullJson.put("eventName", "Chatting")
                    fullJson.put("app_secret", APP_SECRET_VALUE)
                    fullJson.put("package_name", RandomVideoCall.APP_PACKAGE_NAME)
                    fullJson.put("data", json)
                    fullJson.put("userObj", userObj)
                } else if (chat.ticktype <= 2) {
                    fullJson = JSONObject()
                    fullJson.put("eventName", "SendAgain")
                    fullJson.put("app_secret", APP_SECRET_VALUE)
                    fullJson.put("package_name", RandomVideoCall.APP_PACKAGE_NAME)
                    fullJson.put("data", json)
                    fullJson.put("userObj", userObj)
                } else if (chat.ticktype == 3) {
                    fullJson = JSONObject()
                    fullJson.put("eventName", "TickUpdate")
                    fullJson.put("app_secret", APP_SECRET_VALUE)
                    fullJson.put("package_name", RandomVideoCall.APP_PACKAGE_NAME)
                    fullJson.put("userId", chat.OtherUserId)
                    fullJson.put("tickType", 3)
                    fullJson.put("uniqueID", chat.uniqueID)
                    fullJson.put("OtherUserId", chat.userId)
                }
                // True for Chatting and SendAgain rows and false for TickUpdate; it is passed on
                // as isAddToHashmap, and this call does not request scrolling.
                val value = chat.ticktype < 3
                insertChatCallBack.addChatTOServer(chat, value,fullJson!!, chat.timestamp!!,false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The loop ends only through this check, once index has reached size.
            if (index == size) {
                break
            }
            index++
        } while (true)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun insertChatWithTick(json: JSONObject, tick: Int) {
    try {
        // The other user's id comes from userId inside the userObj string and the message id from
        // data.uniqueID; a missing key throws and nothing is written.
        val userObj = json.getString("userObj")
        val jsonObject = JSONObject(userObj)
        val otherUserId = jsonObject.getString("userId")
        val ja = json.getJSONObject("data")
        val uniqueID = ja.getString("uniqueID")
        val data = ja.toString()
        val timestamp = System.currentTimeMillis().toString()
        val tickChatData =
            TickChatData(uniqueID, otherUserId, data, tick, timestamp)
        // Depends on instances already being set by getChatOffline, updateTickChat or elsewhere;
        // this function does not create it.
        instances!!.tickChatDataDao().insertTickChatData(tickChatData)
        // Upsert of the per-user summary: an existing row is updated, otherwise one is inserted,
        // and both paths store flag 1 only when tick is 2.
        if (instances!!.chatDataDao().getDataAccordingOtherUserId(otherUserId).size > 0) {
            instances!!.chatDataDao().updateAllChatData(if (tick == 2) 1 else 0,
                json.toString(), System.currentTimeMillis().toString(),otherUserId)
        } else {
            val chatDataEntity = ChatDataEntity(
                otherUserId,
                if (tick == 2) 1 else 0, json.toString(),
                System.currentTimeMillis().toString()
            )
            instances!!.chatDataDao().insertChat(chatDataEntity)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun updateTickChat(jsonObject: JSONObject, context: Context) {
    try {
        if (instances == null) {
            instances = getInstance(context)
        }
        val tickChatDataDao = instances!!.tickChatDataDao()
        val uniqueID = jsonObject.getString("uniqueID")
        // Rows are looked up by uniqueID; only the first match is rewritten, and no match leaves
        // the table untouched.
        val listData = tickChatDataDao.getChatByUserId(uniqueID)
        if (listData.size > 0) {
            val data = listData[0]
            val chat = JSONObject(data.json)
            // The new tickType goes into both the stored JSON text and the row's tick column, so
            // the two stay in agreement.
            chat.put("tickType", jsonObject.getInt("tickType"))
            instances!!.tickChatDataDao().updateTick(chat.toString(),
                jsonObject.getInt("tickType"), jsonObject.getString("uniqueID"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
