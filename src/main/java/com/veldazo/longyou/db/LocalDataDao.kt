/*
 * Room DAO for local_data rows. An insert replaces any row with the same id, and a lookup returns
 * null for an unknown id.
 */
package com.veldazo.longyou.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocalDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putLocalData(data: LocalData)

    /**
     * Update and delete match rows by id and change nothing if that id is absent.
     */
    @Update
    fun update(data: LocalData)

    @Delete
    fun delete(data: LocalData)

    @Query("SELECT * FROM local_data")
    suspend fun getAllLocalData(): List<LocalData>

    @Query("SELECT * FROM local_data WHERE id=:id")
    fun getLocalData(id: String): LocalData?
}
