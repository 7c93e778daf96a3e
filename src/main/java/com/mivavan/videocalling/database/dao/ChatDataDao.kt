/*
 * Manages chat summary rows in ChatDataEntity, looked up by userId. It lists them newest first,
 * finds those with unread messages, resets or raises unread counts and stores the latest message
 * json.
 */
package com.mivavan.videocalling.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.mivavan.videocalling.database.table.ChatDataEntity

@Dao
interface ChatDataDao {
    @Query("SELECT * FROM ChatDataEntity ORDER BY time_stamp DESC")
    fun getUser(): List<ChatDataEntity>

    @Query("SELECT * FROM ChatDataEntity WHERE count > 0")
    fun getTotalUnreadMsg(): List<ChatDataEntity>

    @Query("SELECT * FROM ChatDataEntity WHERE userId = :userId")
    fun getUserChatExist(userId: String): List<ChatDataEntity>

    @Query("SELECT * FROM ChatDataEntity WHERE userId = :otherUserId")
    fun getDataAccordingOtherUserId(otherUserId:String): List<ChatDataEntity>

    /**
     * Uses Room's default abort strategy, so inserting a row whose primary key already exists
     * fails with an exception.
     */
    @Insert
    fun insertChat(chatDataEntity: ChatDataEntity)

    @Query("UPDATE ChatDataEntity SET count = 0 WHERE userId = :userId")
    fun updateChatData(userId: String)

    /**
     * Adds count1 to the unread count, so 3 plus a count1 of 2 gives 5, and replaces json and time
     * stamp. The default count1 of 0 leaves the count unchanged. When no row has that userId,
     * nothing is written.
     */
    @Query("UPDATE ChatDataEntity SET count = count + :count1, json = :json, time_stamp = :timeStamp WHERE userId = :otherUserId")
    fun updateAllChatData(count1: Int = 0, json: String, timeStamp: String, otherUserId: String)


    @Delete
    fun deleteUser(chatDataEntity: ChatDataEntity)
}
