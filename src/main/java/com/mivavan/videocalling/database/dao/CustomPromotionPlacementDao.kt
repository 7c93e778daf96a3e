/*
 * Stores and reads promotion placement rows in CustomPromotionPlacement. It supports inserting
 * with replacement, deleting in bulk, listing all rows, filtering by the enable flag and updating
 * by primary key.
 */
package com.mivavan.videocalling.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivavan.videocalling.database.table.CustomPromotionPlacement

@Dao
interface CustomPromotionPlacementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMstPromotionPlacement(mstPromotionPlacement: CustomPromotionPlacement)

    /**
     * Each list item is removed by its primary key, and items with no matching row are ignored.
     */
    @Delete
    fun deleteMstPromotionPlacement(mstPromotionPlacement: List<CustomPromotionPlacement>)

    @Query("Select * from CustomPromotionPlacement")
    fun getMstPromotion(): List<CustomPromotionPlacement>

    @Query("Select * from CustomPromotionPlacement WHERE enable = :enable")
    fun getEnableGames(enable: Int): List<CustomPromotionPlacement>


    /**
     * Rewrites the row with the same primary key; with no such row, nothing changes.
     */
    @Update
    fun updateMstPromotionPlacement(mstPromotionPlacement: CustomPromotionPlacement)
}
