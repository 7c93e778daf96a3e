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
    fun insertRoomAdsLoaded(mstPoint: LiviRoomTags)

    @Delete
    fun deleteRoomAdsLoaded(mstPoint: LiviRoomTags)

    @Update
    fun updateRoomAdsLoaded(mstPoint: LiviRoomTags)

    /**
     * Tags in ascending orderTag.
     */
    @Query("Select * from LiviRoomTags order by orderTag ASC ")
    fun getRoomAdsLoaded(): List<LiviRoomTags>
}
