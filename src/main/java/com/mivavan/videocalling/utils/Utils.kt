package com.mivavan.videocalling.utils

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.mivavan.videocalling.RandomVideoCall
import com.mivavan.videocalling.database.instances
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the time part of a "yyyy-MM-dd HH:mm:ss" text, in the device's time zone.
 */
val timeFormate: SimpleDateFormat? = SimpleDateFormat("HH:mm:ss", Locale.US)

/**
 * Reads chat timestamps, which are "yyyy-MM-dd HH:mm:ss" in UTC.
 */
val utcDateFormate: SimpleDateFormat? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

/**
 * Unread chat messages over all conversations, summed from the stored counts; 0 before the
 * database is open.
 */
val totalUnreadMsg: Int
    get() = instances?.chatDataDao()?.getTotalUnreadMsg()?.sumOf { it.count } ?: 0

/**
 * True when the active network is connected.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun <T> jsonToModelClass(json: String, modelClass: Class<T>): T {
    return Gson().fromJson(json, modelClass)
}

/**
 * The model's Gson form as a JSONObject; a null model throws JSONException.
 */
fun modelToJsonClass(model: Any?): JSONObject {
    return JSONObject(Gson().toJson(model))
}

/**
 * Saves image bytes as a new file in the app's files dir and returns its path, or null when the
 * write fails.
 */
fun WriteFile(bytes: ByteArray): String? {
    val file = File(RandomVideoCall.instance.filesDir, "IMG_" + System.currentTimeMillis() + ".jpg")
    return try {
        FileOutputStream(file).use { it.write(bytes) }
        file.absolutePath
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
