package com.mivavan.videocalling.database

import com.mivavan.videocalling.database.table.IceServer
import com.mivavan.videocalling.database.table.UserInfo

/*
 * Property forms of the RoomConfig.kt functions, kept in their own file because their accessors
 * have the same JVM names as those functions.
 */

/**
 * The stored user row; null before getInstance has run or while no user is stored. Assigning
 * null stores nothing.
 */
var userInfo: UserInfo?
    get() = getUserInfo()
    set(value) {
        if (value != null) {
            setUserInfo(value)
        }
    }

val iceServer: IceServer?
    get() = getIceServer()
