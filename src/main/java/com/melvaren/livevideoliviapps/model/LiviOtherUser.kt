/*
 * Mutable user record implementing Serializable; every field starts as an empty string or zero.
 */
package com.melvaren.livevideoliviapps.model

import java.io.Serializable

class LiviOtherUser : Serializable {

    var userId: String = ""
    var token: String = ""
    var Name: String = ""
    var Gender: Int = 0
    /**
     * The only nullable field.
     */
    var Profile: String? = ""
    var FreeCoin: Int = 0
    var Coin: Int = 0
    var Lastlogin: String = ""
    var type: Int = 0

}
