/*
 * Declares a Room DAO for SubAdsDetails that has no methods.
 */
package com.mivavan.videocalling.database.dao

import androidx.room.Dao

@Dao
interface SubAdsDetailsDao {
}
