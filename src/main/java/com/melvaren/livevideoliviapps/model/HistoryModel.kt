/*
 * Response envelope with a code, a message and HistoryData entries; every field defaults to null.
 */
package com.melvaren.livevideoliviapps.model

import com.google.gson.annotations.SerializedName

data class HistoryModel(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: List<HistoryData>? = null,
    @SerializedName("message")
    val message: String? = null
)
