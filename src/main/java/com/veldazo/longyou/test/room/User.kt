/*
 * Room table of users, keyed by a string id.
 */
package com.veldazo.longyou.test.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class User(@PrimaryKey var id: String)
