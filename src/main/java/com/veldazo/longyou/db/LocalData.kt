/*
 * Room entity for table local_data, storing one string value per unique string id.
 */
package com.veldazo.longyou.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_data")
data class LocalData(@PrimaryKey var id: String, var data: String)
