/*
 * Serializable holder, filled by Gson, for two optional lists of Data entries read from the "data"
 * and "splash" keys.
 */
package com.mivavan.videocalling.admanager.promotionad.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetAdsData : Serializable{
    @SerializedName("data")
    var data: ArrayList<Data>? = null
    @SerializedName("splash")
    var splash: ArrayList<Data>? = null
}
