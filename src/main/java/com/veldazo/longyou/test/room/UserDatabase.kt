/*
 * Room database named "db_user" holding the User table at schema version 1, kept as one shared
 * instance that is built when the companion object is first touched.
 */
package com.veldazo.longyou.test.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.veldazo.longyou.base.BaseApplication
import com.veldazo.longyou.utils.LogUtils

@Database(entities = [User::class], version = 1, exportSchema = true)
abstract class UserDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao

    companion object{
        var database: UserDatabase
        init {
            // Uses BaseApplication.instance as the context, so it must already be set.
            // allowMainThreadQueries lets UserDao's blocking methods run on the main thread, and
            // fallbackToDestructiveMigration drops and recreates the tables when the version
            // changes without a migration.
            database = Room.databaseBuilder(
                BaseApplication.instance,
                UserDatabase::class.java,
                "db_user"
            ).allowMainThreadQueries()
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the database file is first created, not on every open.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        LogUtils.e("----onCreate: db_user----")
                    }
                }).fallbackToDestructiveMigration().build()
        }
    }
}
