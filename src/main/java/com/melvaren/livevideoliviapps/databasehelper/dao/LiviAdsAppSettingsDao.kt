/*
 * Reads and writes AdsAppSettingsData rows, each an integer id with a text data value. Inserting a
 * row whose id already exists replaces that row.
 */
package com.melvaren.livevideoliviapps.databasehelper.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData

@Dao
interface LiviAdsAppSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdsAppSettings(adsAppSettingsData: LiviAdsAppSettingsData)

    @Query("Select * from AdsAppSettingsData")
    fun getAdsAppSettings(): List<LiviAdsAppSettingsData>

    /**
     * Returns null when no row has this id; getAdsAppSettingsMyData does the same for the data
     * column alone.
     */
    @Query("Select * from AdsAppSettingsData where id=:id")
    fun getAdsAppSettingsID(id: Int): LiviAdsAppSettingsData?

    @Query("Select data from AdsAppSettingsData where id=:id")
    fun getAdsAppSettingsMyData(id: Int): String?

    @Update
    fun updateAdsAppSettings(adsAppSettingsData: LiviAdsAppSettingsData)

    /**
     * Room matches the rows to delete by their primary key id.
     */
    @Delete
    fun deleteAdsAppSettings(adsAppSettingsData: List<LiviAdsAppSettingsData>)
}
