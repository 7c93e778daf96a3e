/*
 * Room type converters that store an ArrayList of SubAdsDetails as one Gson JSON string column and
 * read it back.
 */
package com.mivavan.videocalling.database

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivavan.videocalling.database.table.SubAdsDetails

import java.lang.reflect.Type

class Converters {
    @TypeConverter
    fun fromSubAdsDetailsList(value: ArrayList<SubAdsDetails>): String {
        val gson = Gson()
        val type: Type = object : TypeToken<List<SubAdsDetails?>?>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toSubAdsDetailsList(value: String): ArrayList<SubAdsDetails> {
        val gson = Gson()
        val type: Type = object : TypeToken<List<SubAdsDetails>?>() {}.type
        // Gson builds an ArrayList for a List type, which the declared ArrayList return relies on.
        return gson.fromJson(value, type)
    }
}
