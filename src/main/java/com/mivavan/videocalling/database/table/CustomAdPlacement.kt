/*
 * Room entity stored in table CustomAdPlacement1 and keyed on a String id. Every text column
 * starts as the empty string and enable and appstore start at 0, so a fresh instance has no null
 * fields.
 */
package com.mivavan.videocalling.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomAdPlacement1")

open class CustomAdPlacement {
    @PrimaryKey
    var id: String = ""
    var adsTitle: String = ""
    var adsDesc: String = ""
    var icon: String = ""
    var banner: String = ""
    var install: String = ""
    var color: String = ""
    var RATING: String = ""
    var REVIEW: String = ""
    var CUSTOMMULTI: String = ""
    var DESIGNPAGE: String = ""
    var DOWNLOAD: String = ""
    var DATE:String=""
    var enable=0
    var appstore=0
}
