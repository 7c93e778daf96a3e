/*
 * One settings row keyed by integer id. data defaults to the text "null", not to a Kotlin null.
 */
package com.melvaren.livevideoliviapps.databasehelper.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AdsAppSettingsData")
open class LiviAdsAppSettingsData {
    @PrimaryKey
    var id = 0
    var data = "null"
}
