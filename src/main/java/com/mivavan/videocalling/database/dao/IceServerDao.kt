/*
 * Keeps the ICE server row. RoomConfig's getIceServer and setIceServer call getData and insert.
 */
package com.mivavan.videocalling.database.dao

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivavan.videocalling.database.table.IceServer

@Keep
@Dao
interface IceServerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: IceServer)

    /**
     * When several rows exist, Room returns the first one the query yields.
     */
    @Query("SELECT * FROM IceServer")
    fun getData(): IceServer

    /**
     * Removes every row in the table.
     */
    @Query("DELETE FROM IceServer")
    fun delete()
    @Update
    fun update(data : IceServer)
}
