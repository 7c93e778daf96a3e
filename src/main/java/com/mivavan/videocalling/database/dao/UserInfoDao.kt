/*
 * Keeps the user info row. RoomConfig's getUserInfo and setUserInfo call getData and insert.
 */
package com.mivavan.videocalling.database.dao

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivavan.videocalling.database.table.UserInfo

@Keep
@Dao
interface UserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo: UserInfo)

    /**
     * When several rows exist, Room returns the first one the query yields.
     */
    @Query("SELECT * FROM UserInfo")
    fun getData(): UserInfo

    /**
     * Removes every row in the table.
     */
    @Query("DELETE FROM UserInfo")
    fun delete()
    @Update
    fun update(userInfo: UserInfo)
}
