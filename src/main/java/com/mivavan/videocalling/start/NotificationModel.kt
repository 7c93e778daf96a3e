/*
 * Holds one notification's data. @Transient fields are left out of Java serialization and, by
 * Gson's default, out of JSON.
 */
package com.mivavan.videocalling.start

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivavan.videocalling.database.table.UserInfo
import java.io.Serializable
import org.json.JSONObject

class NotificationModel : Serializable {
    @Expose
    @SerializedName("count")
    var count: Int = 0

    @Transient
    var type: Int = 0

    @Transient
    var json: JSONObject? = null

    @Transient
    var numberOfMessage: Int = 0

    var user: UserInfo? = null
}
