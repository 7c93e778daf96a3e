/*
 * Room row for a chat JSON payload tied to uniqueId and otherUserId, with an integer tick and a
 * timestamp string.
 */
package com.mivavan.videocalling.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TickChatData")
class TickChatData(
    @ColumnInfo
    var uniqueId: String,

    @ColumnInfo
    var otherUserId: String,

    @ColumnInfo
    var json: String,

    @ColumnInfo
    var tick: Int,

    @ColumnInfo
    var time_stamp: String
) {
    /**
     * Zero lets Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
