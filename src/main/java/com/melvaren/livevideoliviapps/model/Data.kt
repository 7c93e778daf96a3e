/*
 * Immutable user record; User nests it under the serialized key data.
 */
package com.melvaren.livevideoliviapps.model

data class Data(
    val userId: String,
    val token: String,
    val Name: String,
    val Gender: Int,
    val Profile: String,
    val FreeCoin: Int,
    val Coin: Int,
    val Lastlogin: String,
    val type: Int
)
