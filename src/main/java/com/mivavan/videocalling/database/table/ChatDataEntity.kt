/*
 * Room row holding a chat JSON payload together with a user id, a count and a timestamp kept as a
 * string.
 */
package com.mivavan.videocalling.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ChatDataEntity")
data class ChatDataEntity(
    @ColumnInfo
    var userId: String,
    @ColumnInfo
    var count: Int,
    @ColumnInfo
    var json: String,
    @ColumnInfo
    var time_stamp: String
) {
    /**
     * Left at 0, Room assigns a fresh id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
