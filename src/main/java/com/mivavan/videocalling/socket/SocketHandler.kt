/*
 * Wraps one Socket.IO client inside a process-wide singleton. socketConnect creates the socket on
 * first use, and initSocket registers its listeners. It then connects, or asks the registered
 * SocketConnection to load chat if already connected. While no client is registered, the
 * "VideoClient" listener handles chat and tick events itself: it shows notifications, sends tick
 * receipts on "ChatServer" and updates the local database. Once a client is registered, every
 * payload is passed to it instead. registerClient and unRegisterClient swap that single listener,
 * emitMessage sends outgoing events, and disConnectSocket unbinds and disconnects.
 */
package com.mivavan.videocalling.socket

import android.content.Context
import android.content.Intent
import com.birbit.android.jobqueue.WrongThreadException
import com.mivavan.videocalling.APP_SECRET_VALUE
import com.mivavan.videocalling.APP_SOCKET_CONNECTION
import com.mivavan.videocalling.RandomVideoCall
import com.mivavan.videocalling.database.insertChatWithTick
import com.mivavan.videocalling.database.instances
import com.mivavan.videocalling.database.updateTickChat
import com.mivavan.videocalling.database.userInfo
import com.mivavan.videocalling.database.table.UserInfo
import com.mivavan.videocalling.start.NotificationModel
import com.mivavan.videocalling.utils.ChatMessageType
import com.mivavan.videocalling.utils.NotificationUtils
import com.mivavan.videocalling.utils.WriteFile
import com.mivavan.videocalling.utils.jsonToModelClass
import com.mivavan.videocalling.utils.totalUnreadMsg
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONException
import org.json.JSONObject
import java.net.URISyntaxException

class SocketHandler {


    /**
     * Stays null until initSocket succeeds. It is kept after disconnecting, so a later
     * socketConnect reuses the same socket and its listeners.
     */
    private var socket: Socket? = null
    var TAG = "Socket"
    /**
     * The single registered client. While it is null, this handler processes incoming events
     * itself.
     */
    var connection: SocketConnection? = null
    /**
     * Read from userInfo once when the socket is created. Incoming chats count only when their
     * OtherUserId equals this id, ignoring case.
     */
    var userId: String? = null
    companion object {

        var socketHandler: SocketHandler? = null

        /**
         * Created on first read; every later read returns the same object unless socketHandler is
         * reassigned.
         */
        val instance: SocketHandler? get() {

            if (socketHandler == null) {
                socketHandler = SocketHandler()
            }
            return socketHandler
        }
    }

    /**
     * Creates the socket and registers its event listeners
     *
     * @param context for binding context
     */
    private fun initSocket(context: Context) {
        if (socket == null) {

            try {
                 socket = IO.socket(APP_SOCKET_CONNECTION)
                // userInfo must be set before the first socketConnect, because its id is read here
                // with !!.
                userId = userInfo!!.id
                socket!!.on("VideoClient") { objects ->

                    val json = objects[0] as JSONObject

                    // This whole branch runs only when no client is registered; otherwise the
                    // payload skips to the forward at the end.
                    if (connection == null) {
                        try {
                            val eventName = json.getString("eventName")
                            // A chat addressed to another user, or an unknown event, falls through
                            // to the final forward, which does nothing while connection is null.
                            if (eventName.equals("Chatting", ignoreCase = true) && json.getJSONObject("data").getString("OtherUserId").equals(userId, ignoreCase = true)) {


                                    val jsonObject = json.getJSONObject("data")

                                    var count = 1

                                    // The badge count is one more than the stored unread total, so
                                    // 4 unread gives 5. With no database instance it is 1.
                                    if (instances != null) {
                                        count = totalUnreadMsg + 1
                                    }

                                    val model = NotificationModel()
                                    model.json = jsonObject
                                    model.numberOfMessage = count
                                    val user = json.getString("userObj")
                                    model.user = jsonToModelClass(user, UserInfo::class.java)
                                    model.type = 2

                                    val notificationUtils = NotificationUtils(context)
                                    val intent = Intent()
                                    notificationUtils.showNotificationMessage<NotificationModel>(
                                        model,
                                        intent
                                    )
                                    notificationUtils.playNotificationSound()

                                    var tickReceipt = JSONObject()

                                    // The sender must number message types by ChatMessageType
                                    // ordinals for the image branch to match.
                                    val type = jsonObject.getInt("type")
                                    if (type == ChatMessageType.IMAGE.ordinal) {
                                        // The image bytes in the top-level "byte" field are
                                        // written to a file. data.text is then replaced with the
                                        // name after the last slash, so ".../chat/a1.jpg" becomes
                                        // "a1.jpg" before the chat is stored.
                                        val imageBytes = json["byte"] as ByteArray
                                        val filePath = WriteFile(imageBytes)
                                        val index = filePath!!.lastIndexOf("/")
                                        json.getJSONObject("data").put("text", filePath.substring(index + 1))
                                    }

                                    // The receipt tells the sender, named by OtherUserId, that
                                    // message uniqueID arrived; tickType 2 matches the received
                                    // icon in ChatData.tickImage.
                                    tickReceipt.put("eventName", "TickUpdate")
                                    tickReceipt.put("userId", userId)
                                    tickReceipt.put("app_secret", APP_SECRET_VALUE)
                                    tickReceipt.put("tickType", 2)
                                    tickReceipt.put("package_name", RandomVideoCall.APP_PACKAGE_NAME)
                                    tickReceipt.put("uniqueID", jsonObject.getString("uniqueID"))
                                    tickReceipt.put("OtherUserId", jsonObject.getString("userId"))
                                    socket!!.emit("ChatServer", tickReceipt)
                                    // The chat is saved locally with tick 2 only after the receipt
                                    // has been emitted.
                                    insertChatWithTick(json, 2)

                                    // connection was null on entry, so this runs only if a client
                                    // registered during handling; thread and state errors from it
                                    // are ignored.
                                    if (connection != null) {
                                        try {
                                            connection?.call(json)
                                        } catch (ignored: WrongThreadException) {
                                        } catch (ignored: IllegalStateException) {
                                        }

                                    }
                                    // Returning here keeps the final forward from sending the same
                                    // payload again.
                                    return@on


                            } else if (eventName.equals("TickUpdate", ignoreCase = true)) {
                                    // The data is copied through its string form, so the echoed
                                    // UpdateReceiverTick does not share the object that
                                    // updateTickChat receives.
                                    val jsondata = JSONObject()
                                    jsondata.put("eventName", "UpdateReceiverTick")
                                    jsondata.put("app_secret", APP_SECRET_VALUE)
                                    jsondata.put("data", JSONObject(json.getJSONObject("data").toString()))
                                    jsondata.put("package_name", RandomVideoCall.APP_PACKAGE_NAME)
                                    socket!!.emit("ChatServer", jsondata)
                                    updateTickChat(
                                        json.getJSONObject("data"),
                                        context
                                    )
                                    return@on
                            } else if (eventName.equals("TickUpdatePersonal", ignoreCase = true)) {
                                    updateTickChat(
                                        json.getJSONObject("data"),
                                        context
                                    )
                                    return@on
                            } else if (eventName.equals("UpdateReceiverTick", ignoreCase = true)) {
                                    updateTickChat(
                                        json.getJSONObject("data"),
                                        context
                                    )
                                    return@on
                                }


                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    // With a client registered, every "VideoClient" payload reaches it raw,
                    // including chats for other users.
                    if (connection != null) {
                        connection?.call(json)
                    }

                }


                // Reconnecting, disconnect and connect-timeout events are accepted but do nothing.
                socket!!.on(Socket.EVENT_RECONNECTING) { }

                socket!!.on(Socket.EVENT_DISCONNECT) { }

                socket!!.on(Socket.EVENT_CONNECT_TIMEOUT) { }

                // Fires on every connect, including reconnects, so the registered client reloads
                // chat each time.
                socket!!.on(Socket.EVENT_CONNECT) {
                    if (connection != null) {
                        connection?.getChat()
                    }
                }

            } catch (e: URISyntaxException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }



    /**
     * dis connect Socket which use for disconnect socket
     */

    fun disConnectSocket() {

        // "unbinduser" is sent only while connected, and before the disconnect so it can still
        // leave. The socket object is kept for reuse.
        if (socket != null) {
            if (socket!!.connected()) {
                try {
                    val data = JSONObject()
                    data.put("eventName", "unbinduser")
                    socket!!.emit("videocall", data)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                socket!!.disconnect()
            }
        }
    }

    /**
     * emit Socket which use for emitting messages
     */

    fun emitMessage(eventName: String?, message: JSONObject?) {

        // Emitting does nothing until socketConnect has created the socket. If it is disconnected,
        // a reconnect starts first, and Socket.IO buffers the emit until the connection opens.
        if (socket != null) {
            if (!socket!!.connected()) {
                socket!!.connect()
            }
            try {
                socket!!.emit(eventName, message)
            } catch (error: OutOfMemoryError) {
                error.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * registerClient which accept which object want to registered
     *
     * @param activity which accept object type
     * @param T      for accepting which type object want to registered
     */
    fun <T> registerClient(activity: T) {
        if (activity is SocketConnection) {
            connection = activity
        }

    }

    /**
     * When the socket is already connected, EVENT_CONNECT will not fire again, so getChat is
     * called directly to load chat.
     */
    fun socketConnect(context: Context) {
        if (socket == null) {
            initSocket(context)
        }

        if (!socket!!
                .connected()
        ) {
            socket!!
                .connect()
        } else {
            if (connection != null) {
                connection!!.getChat()
            }
        }
    }


    /**
     * The client is cleared only if it is the caller, so a stale screen unregistering cannot drop
     * a newer registration.
     */
    fun unRegisterClient(socketConnection: SocketConnection) {
        if (socketConnection == connection) {
            connection = null
        }
    }


}
