/*
 * Tracks loaded ad rows in RoomAdsLoaded by placementName, optionally narrowed by id. Rows can be
 * inserted with replacement, updated by primary key or cleared per placement.
 */
package com.mivavan.videocalling.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivavan.videocalling.database.table.RoomAdsLoaded

@Dao
interface RoomAdsLoadedDao {
    @Query("Select * from RoomAdsLoaded where placementName=:placementName")
    fun getRoomAdsLoaded(placementName: String): RoomAdsLoaded

    /**
     * Parameters are bound by name, so id comes first here although the query names placementName
     * first.
     */
    @Query("Select * from RoomAdsLoaded where placementName=:placementName and id=:id")
    fun getRoomAdsLoaded(id: String, placementName: String): RoomAdsLoaded

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoomAdsLoaded(roomAdsLoaded: RoomAdsLoaded)

    @Update
    fun updateRoomAdsLoaded(roomAdsLoaded: RoomAdsLoaded)

    /**
     * Removes every row for that placement, whatever its id.
     */
    @Query("DELETE FROM RoomAdsLoaded WHERE placementName = :placementName")
    fun deleteRoomAdsLoaded(placementName: String)
}
