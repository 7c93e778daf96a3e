/*
 * Declares to Room the LiviRoomTags operations: single-object insert, delete and update, each
 * matched on the entity's primary key, and one read that returns the whole table as a list.
 */
package com.mivavan.videocalling.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivavan.videocalling.database.table.LiviRoomTags

@Dao
interface LiviRoomTagsDao {
    /**
     * A row with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoomTag(roomTag: LiviRoomTags)

    @Delete
    fun deleteRoomTag(roomTag: LiviRoomTags)

    @Update
    fun updateRoomTag(roomTag: LiviRoomTags)

    /**
     * Tags in ascending orderTag.
     */
    @Query("Select * from LiviRoomTags order by orderTag ASC ")
    fun getRoomTags(): List<LiviRoomTags>
}
