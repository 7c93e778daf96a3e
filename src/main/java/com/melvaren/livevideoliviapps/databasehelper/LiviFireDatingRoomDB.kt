/*
 * Declares the Room database for the registered user, blocked users, promotion placements and ad
 * settings tables, and gives out one shared instance through getInstance. The instance is held in
 * liviFireDatingRoomDB, a variable from the utils package, and is built only when that variable is
 * still null.
 */
package com.melvaren.livevideoliviapps.databasehelper

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviAdsAppSettingsDao
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviBlockUserDao
import com.melvaren.livevideoliviapps.databasehelper.dao.LiviRegisterUserDao
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviAdsAppSettingsData
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviBlockUser
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser
import com.melvaren.livevideoliviapps.utils.liviFireDatingRoomDB
import com.mivavan.videocalling.database.table.CustomPromotionPlacement

@Database(
    entities = [
        LiviRegisterUser::class,
        LiviBlockUser::class,CustomPromotionPlacement::class,
        LiviAdsAppSettingsData::class], version = 2, exportSchema = false
)
/**
 * Any ArrayList<SubAdsDetails> field in these entities is stored as JSON text through
 * LiviConverters.
 */
@TypeConverters(LiviConverters::class)
abstract class LiviFireDatingRoomDB : RoomDatabase() {
    abstract fun registerUserDao(): LiviRegisterUserDao
    abstract fun blockUserDao(): LiviBlockUserDao
    abstract fun adsAppSettingsDataDao(): LiviAdsAppSettingsDao
    companion object {
        fun getInstance(context: Context): LiviFireDatingRoomDB? {
            if (liviFireDatingRoomDB == null) {
                // When the version changes, the tables are dropped and recreated instead of
                // migrated, so stored rows are lost. Queries are also allowed on the main thread.
                liviFireDatingRoomDB = Room.databaseBuilder(
                    context,
                    LiviFireDatingRoomDB::class.java,
                    "FireDatingRoomDB"
                ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
            }
            return liviFireDatingRoomDB
        }
    }
}
