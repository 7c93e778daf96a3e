/*
 * Room table of promotion entries keyed by id, where every field is a string except the integer
 * enable.
 */
package com.mivavan.videocalling.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomPromotionPlacement")
open class CustomPromotionPlacement {
    @PrimaryKey
    var id: String = ""
    var adsTitle: String = ""
    var adsDesc: String = ""
    var icon: String = ""
    var banner: String = ""
    var install: String = ""
    var color: String = ""
    /**
     * Its type is inferred as Int, with a default of 0.
     */
    var enable=0
}
