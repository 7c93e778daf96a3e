/*
 * Response envelope holding a code, a message, and Data read from the key data.
 */
package com.melvaren.livevideoliviapps.model

import com.google.gson.annotations.SerializedName

data class User(
    val code: Int,
    @SerializedName("data")
    val userData: Data,
    val message: String
){}
