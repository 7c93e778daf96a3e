/*
 * Lets Room keep an ArrayList of SubAdsDetails in one text column by writing it to a JSON array
 * with Gson and reading it back.
 */
package com.melvaren.livevideoliviapps.databasehelper

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivavan.videocalling.database.table.SubAdsDetails

class LiviConverters {

        @TypeConverter
        fun fromSubAdsDetailsList(value: ArrayList<SubAdsDetails>): String {
            val gson = Gson()
            // The type token passes the element type, so Gson reads and writes each item as a
            // SubAdsDetails object.
            val type = object : TypeToken<List<SubAdsDetails>>() {}.type
            return gson.toJson(value, type)
        }

        @TypeConverter
        fun toSubAdsDetailsList(value: String): ArrayList<SubAdsDetails> {
            val gson = Gson()
            val type = object : TypeToken<List<SubAdsDetails>>() {}.type
            return gson.fromJson(value, type)
        }
    }
