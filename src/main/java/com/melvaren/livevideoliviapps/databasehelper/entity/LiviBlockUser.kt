/*
 * One block report keyed by its own id. Several reports can share a reportTo, and the DAO deletes
 * all of them together.
 */
package com.melvaren.livevideoliviapps.databasehelper.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BlockUser")
data class LiviBlockUser(
    @PrimaryKey
    val id: String,
    @ColumnInfo
    val reportBy: String,
    @ColumnInfo
    val reportTo: String,
    @ColumnInfo
    val reason: String,
    @ColumnInfo
    val gender: String,
    @ColumnInfo
    val profile: String,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val datetime: String
)
