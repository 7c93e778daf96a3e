/*
 * Serializable wrapper pairing a user with a count; json, NumberOfMessage and type are transient,
 * so serialization skips them.
 */
package com.mivavan.videocalling.model

import org.json.JSONObject
import java.io.Serializable

class NotificationData : Serializable {

    var user: UserData? = null
    var count: Int = 0
    @Transient
    var json: JSONObject? = null
    @Transient
    var NumberOfMessage: Int = 0
    @Transient
    var type: Int = 0
}
