/*
 * Holds one advertising entry; its ten fields are all required and non-null, so construction must
 * supply every value.
 */
package com.veldazo.longyou.bean

data class AppAdvertising(
    val click_count: Int,
    val cover: String,
    val created_at: String,
    val created_id: String,
    val id: String,
    val is_show: Int,
    val name: String,
    val tab_id: String,
    val updated_at: String,
    val url: String
)
