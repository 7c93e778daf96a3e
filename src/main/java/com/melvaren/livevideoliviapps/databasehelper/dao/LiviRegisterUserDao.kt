package com.melvaren.livevideoliviapps.databasehelper.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvaren.livevideoliviapps.databasehelper.entity.LiviRegisterUser

@Dao
interface LiviRegisterUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(registerUser: LiviRegisterUser)

    @Delete
    fun deleteUser(registerUser: LiviRegisterUser)

    /**
     * Reads one row in no set order, and a different userId adds a row, so keep at most one user
     * stored. Null while no user is stored.
     */
    @Query("SELECT * FROM RegisterUser LIMIT 1")
    fun getUser(): LiviRegisterUser?
}
