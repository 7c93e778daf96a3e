/*
 * Builds and posts the app's notifications, with helpers for clearing them, fetching bitmaps,
 * parsing timestamps and checking foreground state. showNotificationMessage wraps the caller's
 * Intent in a PendingIntent and hands it, with a builder and a sound Uri, to showBigNotification.
 * That method picks the title, text, id and sound from the model's type, json, user and
 * numberOfMessage. Every posted notification uses GROUP_KEY and the "new_chat_channel" channel.
 * The constructor's Context must be non-null before any notification or clearing method runs,
 * because those methods dereference it with !!.
 */
package com.mivavan.videocalling.utils

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.core.app.NotificationCompat
import com.mivavan.videocalling.R
import com.mivavan.videocalling.start.NotificationModel
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import org.json.JSONException

class NotificationUtils(val mContext: Context?) {
    private val TAG: String = "NotificationUtils"
    var GROUP_KEY: String = "com.mivavan.videocalling"
    var SUMMARY_ID: Int = 0

    fun playNotificationSound() {
    }

    /**
     * Posts one notification for payload.type 1, 2, 3 or 5; any other type posts nothing, though
     * the channel is still created. A missing JSON key throws JSONException, which is caught and
     * logged. A null json, or a null user for type 2, throws past the catch.
     */
    private fun <T> showBigNotification(
        mBuilder: NotificationCompat.Builder, payload : NotificationModel,
        resultPendingIntent: PendingIntent,
        alarmSound: Uri
    ) {
        val notificationManager =
            mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val NOTIFICATION_CHANNEL_ID: String = "new_chat_channel"
        // Channels exist only from Android O; creating one with an existing ID on every call is
        // harmless, and its importance cannot change after the first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = mContext.getString(R.string.app_name)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    name,
                    importance
                )
            )
        }
        when (payload.type) {
            1 -> {
                try {
                    val notification: Notification =
                        mBuilder.setSmallIcon(R.drawable.ic_launcher).setContentTitle("Your friend request accepted.")
                            .setColor(Color.WHITE).setContentText(payload.json!!.getJSONObject("msg").getString("msg"))
                            .setContentIntent(resultPendingIntent).setSound(alarmSound)
                            .setGroup(this.GROUP_KEY).setChannelId(NOTIFICATION_CHANNEL_ID)
                            .setAutoCancel(true).build()
                    // A random id makes each of these notifications a separate entry instead of
                    // replacing an earlier one, and leaves no id to pass to
                    // clearNotificationsById.
                    notificationManager.notify(Random().nextInt(), notification)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            3 -> {
                try {
                    val notification: Notification =
                        mBuilder.setSmallIcon(R.drawable.ic_launcher).setContentTitle("Blocked.")
                            .setColor(Color.WHITE).setContentText(payload.json!!.getJSONObject("payload").getString("msg"))
                            .setContentIntent(resultPendingIntent).setSound(alarmSound)
                            .setGroup(this.GROUP_KEY).setChannelId(NOTIFICATION_CHANNEL_ID)
                            .setAutoCancel(true).build()
                    notificationManager.notify(Random().nextInt(), notification)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            2 -> {
                try {
                    val defaultSoundUri: Uri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    // Keying on the sender's userId makes a new message replace that sender's
                    // previous notification: two messages with userId "42" both post under
                    // "42".hashCode(), so only the latest shows.
                    val notificationId: Int = payload.json!!.getString("userId").hashCode()
                    // Throws when the message carries no uniqueID
                    payload.json!!.getString("uniqueID")
                    // With numberOfMessage 3 the title reads "3 new messages"; the count comes
                    // from the caller, not from json.
                    val content: String = payload.numberOfMessage.toString() + " new messages"
                    var msg: String
                    // Text containing uploads/gifts is shown as a fixed label instead of the raw
                    // text.
                    if (payload.json!!.getString("text").contains("uploads/gifts")) {
                        msg = "Gift Receive"
                    } else {
                        msg = payload.json!!.getString("text")
                    }
                    // Unlike the other types, this one uses the system default sound and marks
                    // itself as the group summary.
                    val notification: Notification =
                        mBuilder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(content)
                            .setColor(Color.WHITE)
                            .setContentText(payload.user!!.name + ":" + msg)
                            .setContentIntent(resultPendingIntent).setSound(defaultSoundUri)
                            .setAutoCancel(true).setGroup(this.GROUP_KEY).setGroupSummary(true)
                            .setChannelId(NOTIFICATION_CHANNEL_ID)
                            .build()
                    notificationManager.notify(
                        notificationId, notification
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Title and text both come from the nested "payload" object, so both keys must be
            // present or nothing is posted.
            5 -> try {
                val notification: Notification =
                    mBuilder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(
                        payload.json!!.getJSONObject("payload").getString("name")
                    )
                        .setColor(Color.WHITE)
                        .setContentText(payload.json!!.getJSONObject("payload").getString("msg"))
                        .setContentIntent(resultPendingIntent)
                        .setSound(alarmSound)
                        .setGroup(this.GROUP_KEY)
                        .setChannelId(NOTIFICATION_CHANNEL_ID)
                        .setAutoCancel(true).build()
                notificationManager.notify(Random().nextInt(), notification)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun clearNotifications() {
        val notificationManager =
            mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * Only type 2 ids can be rebuilt, as the sender userId's hashCode; the other types use random
     * ids that are not kept.
     */
    fun clearNotificationsById(notificationId: Int) {
        val notificationManager =
            mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }

    /**
     * Downloads and decodes an image on the calling thread. It returns null on any IOException,
     * including a malformed URL, and BitmapFactory also yields null when the bytes are not an
     * image.
     */
    fun getBitmapFromURL(strURL: String?): Bitmap? {
        // Lifts StrictMode limits for the calling thread so network access there is not rejected;
        // the relaxed policy stays in force for that thread afterwards.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        try {
            val url: URL = URL(strURL)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.getInputStream()
                // use closes the stream and the finally block then disconnects, so both are
                // released whether decoding succeeds or throws.
                return input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    fun getTimeMilliSec(timeStamp: String?): Long {
        // Parsed in the device's default time zone and locale; text that does not start with this
        // pattern makes the method return 0 instead of throwing.
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date: Date? = format.parse(timeStamp)
            return date!!.getTime()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Returns false only when some process of foreground importance lists this package in pkgList;
     * otherwise the initial true stands.
     */
    fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        for (processInfo in runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (activeProcess in processInfo.pkgList) {
                    if (activeProcess == context.packageName) {
                        isInBackground = false
                    }
                }
            }
        }
        return isInBackground
    }

    /**
     * A null model returns without doing anything; T is only passed through to
     * showBigNotification.
     */
    fun <T> showNotificationMessage(
        notificationModel: NotificationModel?,
        intent: Intent,
    ) {
        if (notificationModel == null) {
            return
        }

        // CLEAR_TOP with SINGLE_TOP lets a tap reuse the target activity already on the back stack
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT makes notifications whose intents differ only in
        // extras share one PendingIntent, and the newest extras overwrite the older ones.
        val resultPendingIntent: PendingIntent = PendingIntent.getActivity(
            mContext, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The "M_CH_ID" channel given here is replaced by setChannelId in every branch of
        // showBigNotification.
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(mContext!!, "M_CH_ID")

        //Setting sound to notification
        val alarmSound: Uri =
            Uri.parse("android.resource://" + mContext.packageName + "/raw/notification")

        // Types 1, 3 and 5 play the raw notification resource passed as alarmSound; type 2 uses
        // the default sound instead.
        showBigNotification<T>(mBuilder, notificationModel, resultPendingIntent, alarmSound)
    }
}
