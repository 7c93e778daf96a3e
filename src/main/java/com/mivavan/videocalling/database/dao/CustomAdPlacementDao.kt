/*
 * Stores and reads ad placement rows. Every query names the table CustomAdPlacement1, which Room
 * checks at compile time against the entity's table name.
 */
package com.mivavan.videocalling.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivavan.videocalling.database.table.CustomAdPlacement

@Dao
interface CustomAdPlacementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMstPromotionPlacement(mstAdPlacement: CustomAdPlacement)

    /**
     * Each list item is deleted by its primary key, and items with no stored row are skipped.
     */
    @Delete
    fun deleteMstPromotionPlacement(mstAdPlacement: List<CustomAdPlacement>)

    @Query("Select * from CustomAdPlacement1")
    fun getMstPromotion(): List<CustomAdPlacement>

    /**
     * enable is an Int flag matched for equality.
     */
    @Query("Select * from CustomAdPlacement1 WHERE enable = :enable")
    fun getEnableGames(enable: Int): List<CustomAdPlacement>


    @Update
    fun updateMstPromotionPlacement(mstAdPlacement: CustomAdPlacement)
}
