/*
 * Reads and writes ad setting rows in AdsDetails, looked up by adName. An insert replaces any row
 * whose key clashes.
 */
package com.mivavan.videocalling.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivavan.videocalling.database.table.AdsDetails

@Dao
interface AdsDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdsDetails(adsDetails: AdsDetails)

    /**
     * The nullable Int comes back null when no row has that name.
     */
    @Query("SELECT enable FROM AdsDetails where adName=:name")
    fun getEnable(name: String): Int?

    @Query("SELECT adCount FROM AdsDetails WHERE adName = :adName")
    fun getAdsCount(adName: String): Int?

    @Query("SELECT * FROM AdsDetails WHERE adName = :adName")
    fun getAdsData(adName: String): AdsDetails

    /**
     * Matches only when both the name and the enable value agree.
     */
    @Query("SELECT * FROM AdsDetails WHERE adName = :adName AND enable = :enable")
    fun getAdsData(adName: String,enable:Int): AdsDetails
}
