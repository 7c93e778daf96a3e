/*
 * User record stored by Room, mapped to JSON by Gson and Serializable, with Keep so reflection
 * still finds its fields after shrinking.
 */
package com.mivavan.videocalling.database.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@Entity
class UserInfo: Serializable {
    /**
     * Gson reads and writes this field under the JSON key userId; Name and Profile map the same
     * way, and the other fields use their own names.
     */
    @SerializedName("userId")
    @PrimaryKey
    var id: String = ""
    @SerializedName("Name")
    var name: String = ""
    @SerializedName("Profile")
    var profile: String = ""

    var Coin: Int = 0
    var FreeCoin: Int = 0

    var Gender = 0
    var Lastlogin: String = ""
    var token: String = ""

    var type = -1
}
