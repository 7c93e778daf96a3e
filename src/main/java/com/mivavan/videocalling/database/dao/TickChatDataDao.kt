/*
 * Stores chat messages in TickChatData, one row per uniqueId and grouped by otherUserId. Each row
 * keeps a json body and a tick status. History is paged newest first: getChatOffline loads the
 * first page, then getChatOfflineWithTimeStamp continues from the oldest time stamp already shown.
 */
package com.mivavan.videocalling.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivavan.videocalling.database.table.TickChatData

@Dao
interface TickChatDataDao {
    @Query("SELECT * FROM TickChatData WHERE otherUserId = :otherUserId")
    fun getChatByOtherUser(otherUserId: String): List<TickChatData>

    @Query("SELECT * FROM TickChatData WHERE uniqueId = :uniqueId")
    fun getChatByUserId(uniqueId: String): List<TickChatData>

    /**
     * The first page holds at most the 30 newest messages with that user.
     */
    @Query("SELECT * FROM TickChatData WHERE otherUserId = :otherUserId ORDER BY time_stamp DESC limit 30")
    fun getChatOffline(otherUserId: String): List<TickChatData>

    /**
     * Pass the oldest time_stamp of the previous page. Only strictly older rows come back, newest
     * first, up to limit. Rows sharing that exact time stamp are therefore not returned.
     */
    @Query("SELECT * FROM TickChatData WHERE otherUserId = :otherUserId AND time_stamp < :timestamp ORDER BY time_stamp DESC limit :limit")
    fun getChatOfflineWithTimeStamp(otherUserId: String, timestamp: String, limit: Int): List<TickChatData>

    /**
     * Changes the stored json and tick of the one message with that uniqueId.
     */
    @Query("UPDATE TickChatData SET json = :json, tick = :tick WHERE uniqueId = :uniqueId")
    fun updateTick(json: String, tick: Int, uniqueId: String)

    /**
     * A message with a clashing key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTickChatData(tickChatData: TickChatData)

    /**
     * Clears the whole conversation with that user.
     */
    @Query("DELETE FROM TickChatData WHERE otherUserId = :otherUserId")
    fun deleteChat(otherUserId: String)
}
