/*
 * Immutable record of one history entry that combines entry fields (id, duration, date, package
 * name, app version) with a user's profile fields and a request status, read by Gson from the keys
 * in each SerializedName.
 */
package com.melvaren.livevideoliviapps.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null types reflectively, so a key missing from the JSON can still leave a
 * field null at runtime.
 */
data class HistoryData(
    @SerializedName("id")
    val id: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Gender")
    val gender: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("Profile")
    val profile: String,
    @SerializedName("FreeCoin")
    val freeCoin: Int,
    @SerializedName("Coin")
    val coin: Int,
    @SerializedName("Lastlogin")
    val lastlogin: String,
    @SerializedName("ReqStatus")
    val reqStatus: Int
)
