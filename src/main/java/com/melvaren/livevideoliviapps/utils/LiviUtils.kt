package com.melvaren.livevideoliviapps.utils

import android.content.Context
import com.google.gson.Gson
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser
import com.mivavan.videocalling.CallApiResponse
import com.mivavan.videocalling.callApiIceServer
import com.mivavan.videocalling.start.getRandomString
import com.mivavan.videocalling.utils.isNetworkConnected

/**
 * Guest id sent when registering; made once per process, so a retried registration keeps it.
 */
val randomUserId: String = getRandomString(16)

/**
 * The stored user, or null while none is registered or the database is not open yet.
 */
val currentUser: LiviRegisterUser?
    @JvmName("currentUserOrNull") get() = liviFireDatingRoomDB?.registerUserDao()?.getUser()

/**
 * The stored user, or null while none is registered.
 */
fun getCurrentUser(): LiviRegisterUser? = liviFireDatingRoomDB!!.registerUserDao().getUser()

/**
 * True while the device has a connected network; a null context counts as offline.
 */
fun isNetworkAvailable(context: Context?): Boolean = context?.isNetworkConnected() == true

@JvmName("isNetworkAvailableOn")
fun Context?.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/**
 * Asks the server for an ICE server and stores it, so the module's iceServer is set before the
 * listener hears of success.
 */
fun requestIceServer(responseApiListener: ResponseApiListener) {
    callApiIceServer(object : CallApiResponse {
        override fun onSuccess() {
            responseApiListener.onSuccessListener()
        }

        override fun onFail() {
            responseApiListener.onFailListener()
        }
    })
}

fun <T> String.jsonToModelClass(c: Class<T>): T = Gson().fromJson(this, c)

/**
 * A duration in seconds as HH:mm:ss, the way the call screen shows its timer.
 */
fun Int.getFormattedTime(): String =
    String.format("%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)
