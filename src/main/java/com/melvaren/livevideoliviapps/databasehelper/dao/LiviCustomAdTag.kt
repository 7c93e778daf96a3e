/*
 * Describes a CustomAdTag row keyed by a text id, with two text columns and an integer order.
 */
package com.melvaren.livevideoliviapps.databasehelper.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomAdTag")
class LiviCustomAdTag {
    @PrimaryKey
    var id = ""

    @ColumnInfo
    var attr = ""

    @ColumnInfo
    var ids = ""

    @ColumnInfo
    var order = 0
}
