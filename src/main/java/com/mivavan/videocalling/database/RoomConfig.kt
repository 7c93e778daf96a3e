/*
 * Holds one lazily built Room database in a top-level variable and wraps reads and writes of the
 * user info and ICE server rows around it. It also offers a runtime permission check. getInstance
 * must be called before the other helpers, because until then they return null or do nothing.
 */
package com.mivavan.videocalling.database

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.mivavan.videocalling.database.table.IceServer
import com.mivavan.videocalling.database.table.UserInfo

var DATABASE = "video_call_room.db"
var instances: RoomDatabaseVideo? = null

@JvmName("getUserInfo")
fun getUserInfo(): UserInfo?{
    return instances?.userInfoDao()?.getData()
}

@JvmName("setUserInfo")
fun setUserInfo(data : UserInfo){
    instances?.userInfoDao()?.insert(data)
}

@JvmName("getIceServer")
fun getIceServer(): IceServer?{
    return instances?.iceServerDao()?.getData()
}
@JvmName("setIceServer")
fun setIceServer(data : IceServer){
    instances?.iceServerDao()?.insert(data)
}

@JvmName("getInstance")
fun getInstance(context: Context): RoomDatabaseVideo? {
    if (instances == null) {
        // The database is built only once. A schema version change without a migration drops and
        // recreates the tables, and queries may run on the main thread.
        instances = Room.databaseBuilder(context, RoomDatabaseVideo::class.java, DATABASE)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }
    return instances
}

fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
    // Stays false if the check below fails with an exception
    var hasAllPermissions = false
    try {
        // Below API 23, or with a null context, no permission is checked and the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }


            }
        }
        hasAllPermissions = true
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
    return hasAllPermissions
}
