/*
 * Holds one process-wide Room database file named local_data that stores LocalData rows and hands
 * out their DAO through getLocalDataDao. The database is built eagerly the first time the
 * companion object is touched. BaseApplication.instance must therefore already be set by then.
 */
package com.veldazo.longyou.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.veldazo.longyou.base.BaseApplication
import com.veldazo.longyou.utils.LogUtils

/**
 * 描述：本地缓存数据库
 */
@Database(entities = [LocalData::class], version = 1)
abstract class LocalDataBase : RoomDatabase() {
    companion object {
        var database: LocalDataBase

        init {
            // Main-thread queries are allowed so the non-suspend DAO calls can run from UI code. A
            // missing migration drops and rebuilds the tables, which loses all cached rows.
            database = Room.databaseBuilder(BaseApplication.instance, LocalDataBase::class.java, "local_data")
                    .allowMainThreadQueries()
                    .addCallback(object : RoomDatabase.Callback() {
                        // Runs only when the database file is first created, not on later opens.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            LogUtils.e("----本地缓存数据库 创建----")
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)

                        }
                    })
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun getLocalDataDao(): LocalDataDao
}
