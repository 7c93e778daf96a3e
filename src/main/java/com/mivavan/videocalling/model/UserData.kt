/*
 * Gson-mapped user profile that is also Serializable. userId, name, profile and coin have private
 * setters, so only this class or deserialization fills them. type, gender and FreeCoin remain
 * writable, and FreeCoin carries no Gson annotation.
 */
package com.mivavan.videocalling.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserData : Serializable {

    @SerializedName("userId")
    @Expose
    var userId: String? = null
        private set

    @SerializedName("type")
    @Expose
    var type = 0

    @SerializedName("Name")
    @Expose
    var name: String? = null
        private set

    @SerializedName("Gender")
    @Expose
    var gender: Int =0

    @SerializedName("Profile")
    @Expose
    var profile: String? = null
        private set

    @SerializedName("Coin")
    @Expose
    var coin: Int = 0
        private set

    var FreeCoin: Int = 0
}
