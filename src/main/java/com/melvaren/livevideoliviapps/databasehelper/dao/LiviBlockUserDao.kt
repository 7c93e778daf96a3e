/*
 * Stores block reports and removes them by target. An insert whose id already exists is ignored.
 */
package com.melvaren.livevideoliviapps.databasehelper.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviBlockUser

@Dao
interface LiviBlockUserDao {
    /**
     * Each read of this property runs the query again and returns every row.
     */
    @get:Query("SELECT * FROM BlockUser")
    val blockUser: List<LiviBlockUser>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBlockUser(blockUser: LiviBlockUser)

    /**
     * Removes every report whose target is this user.
     */
    @Query("DELETE FROM BlockUser WHERE reportTo = :reportTo")
    fun deleteBlockUser(reportTo: String)
}
