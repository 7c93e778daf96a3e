/*
 * Room table of ad entries keyed by adId; each row stores its enable flag, count and whole
 * SubAdsDetails list as columns.
 */
package com.mivavan.videocalling.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AdsDetails")
class AdsDetails {

    @PrimaryKey
    var adId: String = ""

    @ColumnInfo
    var adName: String = ""

    @ColumnInfo
    var enable: Int = 0
    @ColumnInfo
    var adCount: Int = 0

    @ColumnInfo
    var subAdsList: ArrayList<SubAdsDetails> = ArrayList()

}
