/*
 * Holds ten read-only fields, all strings except the Boolean is_future, compared by value.
 */
package com.veldazo.longyou.bean

data class BasicInfo(
    val created_at: String,
    val home_type: String,
    val id: String,
    val is_future: Boolean,
    val logo: String,
    val updated_at: String,
    val url: String,
    val banner: String,
    val village_id: String,
    val village_name: String
)
