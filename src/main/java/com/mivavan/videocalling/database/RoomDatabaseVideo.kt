/*
 * Declares the Room database that holds ten entity tables and hands out one generated DAO for each
 * of them. Room writes the implementation at build time. RoomConfig's getInstance builds the
 * single instance, and its helpers reach the user info and ICE server tables through it. Table
 * classes and DAOs are linked only here, so a new table needs both an entry in the entities list
 * and an accessor.
 */
package com.mivavan.videocalling.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mivavan.videocalling.database.dao.AdsDetailsDao
import com.mivavan.videocalling.database.dao.ChatDataDao
import com.mivavan.videocalling.database.dao.CustomAdPlacementDao
import com.mivavan.videocalling.database.dao.CustomPromotionPlacementDao
import com.mivavan.videocalling.database.dao.IceServerDao
import com.mivavan.videocalling.database.dao.LiviRoomTagsDao
import com.mivavan.videocalling.database.dao.RoomAdsLoadedDao
import com.mivavan.videocalling.database.dao.SubAdsDetailsDao
import com.mivavan.videocalling.database.dao.TickChatDataDao
import com.mivavan.videocalling.database.dao.UserInfoDao
import com.mivavan.videocalling.database.table.AdsDetails
import com.mivavan.videocalling.database.table.ChatDataEntity
import com.mivavan.videocalling.database.table.CustomAdPlacement
import com.mivavan.videocalling.database.table.CustomPromotionPlacement
import com.mivavan.videocalling.database.table.IceServer
import com.mivavan.videocalling.database.table.LiviRoomTags
import com.mivavan.videocalling.database.table.RoomAdsLoaded
import com.mivavan.videocalling.database.table.SubAdsDetails
import com.mivavan.videocalling.database.table.TickChatData
import com.mivavan.videocalling.database.table.UserInfo

/**
 * This is version 2. Raising it without a migration makes getInstance wipe and recreate every
 * table, because the builder uses destructive fallback. The schema is not exported.
 */
@Database(
    entities = [UserInfo::class, IceServer::class, TickChatData::class, ChatDataEntity::class,
        CustomPromotionPlacement::class, CustomAdPlacement::class, RoomAdsLoaded::class,AdsDetails::class, SubAdsDetails::class, LiviRoomTags::class],
    version = 2, exportSchema = false
)

/**
 * A database-level converter class applies to every entity and DAO listed here.
 */
@TypeConverters(Converters::class)
abstract class RoomDatabaseVideo : RoomDatabase(){
    /**
     * getUserInfo and setUserInfo in RoomConfig go through this accessor.
     */
    abstract fun userInfoDao(): UserInfoDao
    /**
     * getIceServer and setIceServer in RoomConfig go through this accessor.
     */
    abstract fun iceServerDao(): IceServerDao
    abstract fun tickChatDataDao(): TickChatDataDao
    abstract fun chatDataDao(): ChatDataDao
    abstract fun customPromotionPlacementDao(): CustomPromotionPlacementDao
    abstract fun customAdPlacementDao(): CustomAdPlacementDao
    /**
     * Serves the LiviRoomTags table even though the accessor name is shorter.
     */
    abstract fun roomTagsDao(): LiviRoomTagsDao
    abstract fun roomAdsLoadedDao(): RoomAdsLoadedDao
    abstract fun adsDetailsDao(): AdsDetailsDao
    /**
     * SubAdsDetailsDao declares no queries, so this accessor gives no access to SubAdsDetails
     * rows.
     */
    abstract fun subAdsDetailsDao(): SubAdsDetailsDao
}
