/*
 * Room table of sub-ad entries keyed by subAdsId, each with an enable flag, keyword, tag and
 * placement id.
 */
package com.mivavan.videocalling.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubAdsDetails")
class SubAdsDetails {

    @PrimaryKey
    var subAdsId: String = ""

    @ColumnInfo
    var enable: Int = 0

    @ColumnInfo
    var adKeyword: String = ""

    @ColumnInfo
    var tag:String=""

    @ColumnInfo
    var adPlacementId: String = ""

}
