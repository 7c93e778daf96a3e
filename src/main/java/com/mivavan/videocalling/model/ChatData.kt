/*
 * Maps one chat message to and from JSON through Gson annotations, and derives display values from
 * it. currentTimeZone parses timestamp with utcDateFormate and rewrites it in the device's default
 * zone as "yyyy-MM-dd HH:mm:ss". currentdate and currentTime then split that text at its space:
 * currentdate keeps the date part, and currentTime reformats the time part as 12-hour clock text.
 * Each derived getter returns an assigned value first and computes only while its field is null.
 * tickImage and tickWhiteImage turn ticktype into a drawable.
 */
package com.mivavan.videocalling.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivavan.videocalling.R
import com.mivavan.videocalling.utils.timeFormate
import com.mivavan.videocalling.utils.utcDateFormate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ChatData {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("uniqueID")
    @Expose
    var uniqueID: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null

    @SerializedName("socket_id")
    @Expose
    var socketId: String? = null

    @SerializedName("type")
    @Expose
    var type: Int = 0

    /**
     * Only 1, 2 and 3 pick their own tick drawable; any other value, including the default 0,
     * shows the unsent icon.
     */
    @SerializedName("tickType")
    @Expose
    var ticktype: Int = 0

    @SerializedName("subtype")
    @Expose
    var subtype: Int = 0

    @SerializedName("File_name")
    @Expose
    var fileName: String? = null

    //    Frd_chat data
    @SerializedName("frdindex")
    @Expose
    var frdindex: Int = 0

    @SerializedName("frdname")
    @Expose
    var frdname: String? = null

    @SerializedName("frdchattxt")
    @Expose
    var frdchattxt: String? = null

    @SerializedName("OtherUserId")
    @Expose
    var OtherUserId: String? = null

    /**
     * An assigned value is returned unchanged. Otherwise the time part of currentTimeZone is
     * parsed with timeFormate and shown as "hh:mm aa" in US locale, so 14:05 becomes 02:05 PM.
     */
    var currentTime: String? = null
        get() {
            if (field == null) {
                val currentTimeZone = currentTimeZone ?: return null
                // An assigned currentTimeZone must keep the date, one space, then the time,
                // because s[1] must exist.
                val s = currentTimeZone.split(" ").toTypedArray()
                val parser = timeFormate!!
                try {
                    val format = SimpleDateFormat("hh:mm aa", Locale.US)
                    val date = parser.parse(s[1])
                    return format.format(date!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                return null

            } else {
                return field
            }
        }

    /**
     * Returns the text before the first space of currentTimeZone, which is the "yyyy-MM-dd" date
     * in the device zone.
     */
    var currentdate: String? = null
        get() {
            if (field == null) {
                val currentTimeZone = currentTimeZone ?: return null
                val s = currentTimeZone.split(" ").toTypedArray()
                return s[0]
            } else {
                return field
            }
        }

    /**
     * timestamp must be set before this value or the two getters above are read unassigned, since
     * the !! on it throws outside the ParseException catch.
     */
    var currentTimeZone: String? = null
        get() {
            if (field == null) {
                val parser = utcDateFormate!!
                val formatter: SimpleDateFormat
                try {
                    val date = parser.parse(timestamp!!)
                    formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    // The result follows the device's zone setting, so the same timestamp can show
                    // a different date or time on another device.
                    formatter.timeZone = TimeZone.getDefault()
                    return formatter.format(date!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                return null

            } else {
                return field
            }
        }

    var Origanalpath: String? = null
    var ImageName: String? = null
    var ImageSaved: Int = 0


    val tickImage: Int
        get() {
            return if (ticktype == 1) {
                R.drawable.ic_msg_sent
            } else if (ticktype == 2) {
                R.drawable.ic_msg_received
            } else if (ticktype == 3) {
                R.drawable.ic_msg_readed
            } else {
                R.drawable.ic_msg_unsent
            }
        }

    /**
     * Returns the same drawable as tickImage for every ticktype.
     */
    val tickWhiteImage: Int
        get() {
            return if (ticktype == 1) {
                R.drawable.ic_msg_sent
            } else if (ticktype == 2) {
                R.drawable.ic_msg_received
            } else if (ticktype == 3) {
                R.drawable.ic_msg_readed
            } else {
                R.drawable.ic_msg_unsent
            }
        }
}
