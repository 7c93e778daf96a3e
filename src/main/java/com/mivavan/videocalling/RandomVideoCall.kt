/*
 * An Application subclass that puts itself in a companion field during onCreate, so any code can
 * reach it through instance. It creates its job manager and its socket.io client lazily and caches
 * both on the instance. The socket address comes from APP_SOCKET_CONNECTION, which must be set
 * before the first getSocket call. It also posts block and unblock notifications on a fixed
 * channel.
 */
package com.mivavan.videocalling

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration

import io.socket.client.IO
import io.socket.client.Socket

import java.net.URISyntaxException
import java.util.Random

import kotlin.jvm.JvmField

import melvaren.newBuilderWithString

open class RandomVideoCall : Application() {
    /**
     * Built on first use. If construction failed, null is returned and the next read tries again.
     */
    var jobManager: JobManager? = null
        get() {
            // configureJobManager assigns the field through this property, and if it throws, the
            // field stays null.
            if (field == null) {
                configureJobManager()
            }
            return field
        }

    @JvmField
    var socket : Socket? = null
    override fun onCreate() {
        super.onCreate()
        randomVideoCall = this
    }

    private fun configureJobManager() {
        try {
            // Keeps an idle consumer alive for 120 seconds and allows at most one consumer, so
            // jobs run one at a time.
            val builder = Configuration.Builder(this).consumerKeepAlive(120)
            builder.id("0")
            builder.minConsumerCount(0).maxConsumerCount(1)
            jobManager = JobManager(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSocket(): Socket? {
        try {
            if(socket==null){
                // Creating the client does not connect it. Once cached, later changes to
                // APP_SOCKET_CONNECTION are ignored, while a malformed address leaves null so the
                // next call tries again.
                socket = IO.socket(APP_SOCKET_CONNECTION)
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        return socket
    }


    fun showBlockNotification(userName: String, blockStatus: Int) {
        var name = userName
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.app_name)
            notificationManager.createNotificationChannel(NotificationChannel("my_channel_01", channelName, NotificationManager.IMPORTANCE_DEFAULT))
        }
        var title="";
        // The name "fakeVideo" is shown as Anonymous.
        if(name.equals("fakeVideo")){
            name = "Anonymous"
        }
        // Zero means block, and any other value means unblock.
        title = if(blockStatus==0){
            "$name successfully Block."
        }else{
            "$name successfully Unblock."
        }

        // The builder's channel id is replaced below with "my_channel_01" to match the channel
        // created above. From Android 8 the channel, not setSound, decides the sound.
        val notification = NotificationCompat.Builder(this, "M_CH_ID")
            .setSmallIcon(R.drawable.app_icon)
            .setContentTitle(title)
            .setContentText("")
            .setChannelId("my_channel_01")
            .setSound(Uri.parse(newBuilderWithString("android.resource://").append(packageName).append("/raw/notification_sound").toString()))
            .setAutoCancel(false)
            .build()

        // A random id keeps each notification separate instead of replacing the last one.
        notificationManager.notify(Random().nextInt(), notification)
    }

    companion object {
        var APP_PACKAGE_NAME : String = ""

        var randomVideoCall : RandomVideoCall? = null

        /**
         * Throws NullPointerException if read before onCreate has run.
         */
        val instance: RandomVideoCall get() = randomVideoCall!!

    }


}
