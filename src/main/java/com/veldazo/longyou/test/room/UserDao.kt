/*
 * Room DAO for the User table: the two reads are suspend functions, while delete, insert and
 * update block the calling thread.
 */
package com.veldazo.longyou.test.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {
    @Query("select * from User")
    suspend fun getAllUser(): List<User>

    @Delete
    fun delete(user: User)

    @Insert
    fun putUser(cacheBean: User)

    @Update
    fun update(user: User)

    @Query("select * from User where id like :id")
    suspend fun getUser(id:String): User
}
