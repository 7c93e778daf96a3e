package com.mivavan.videocalling.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivavan.videocalling.database.table.CustomAdPlacement1

@Dao
interface CustomAdPlacementDao {
    /**
     * A row with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMstPromotionPlacement(mstAdPlacement: CustomAdPlacement1)

    /**
     * Deletes each item by primary key; items without a row are skipped.
     */
    @Delete
    fun deleteMstPromotionPlacement(mstAdPlacement: List<CustomAdPlacement1>)

    @Query("Select * from CustomAdPlacement1")
    fun getMstPromotion(): List<CustomAdPlacement1>

    /**
     * Returns an empty list when no row has this enable value.
     */
    @Query("Select * from CustomAdPlacement1 WHERE enable = :enable")
    fun getEnableGames(enable: Int): List<CustomAdPlacement1>


    /**
     * Matches on primary key; nothing changes when no row exists.
     */
    @Update
    fun updateMstPromotionPlacement(mstAdPlacement: CustomAdPlacement1)
}
