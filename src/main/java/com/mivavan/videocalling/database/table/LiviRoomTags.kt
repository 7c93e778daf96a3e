/*
 * Room table of tag rows keyed by id, with attr, ids and an integer orderTag.
 */
package com.mivavan.videocalling.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LiviRoomTags {
    @PrimaryKey
    var id: String = ""
    var attr: String = ""
    var ids: String = ""
    var orderTag=0
}
