/*
 * Holds six read-only String fields, including ids, a village name and the created and updated
 * values.
 */
package com.veldazo.longyou.bean

data class MyVillageBean(
    val created_at: String,
    val id: String,
    val updated_at: String,
    val user_id: String,
    val village_id: String,
    val village_name: String
)
