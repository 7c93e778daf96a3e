/*
 * The locally stored registered user, keyed by userId. Saving through the DAO replaces the row
 * with the same userId, so updated coins or token overwrite the old values.
 */
package com.melvaren.livevideoliviapps.databasehelper.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RegisterUser")
data class LiviRegisterUser(
    @PrimaryKey
    var userId: String,
    @ColumnInfo
    var token: String,
    @ColumnInfo
    var Name: String,
    @ColumnInfo
    var Gender: Int,
    @ColumnInfo
    var Profile: String,
    @ColumnInfo
    var FreeCoin: Int,
    @ColumnInfo
    var Coin: Int,
    @ColumnInfo
    var Lastlogin: String,
    @ColumnInfo
    var type: Int
)
