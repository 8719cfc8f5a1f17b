/*
 * Holds one task record with a point value kept as a string, daily, key and show flags, and
 * integer repeat count and sort order.
 */
package com.veldazo.longyou.bean

data class SendFriendPointBean(
    val code: String,
    val created_at: String,
    val id: String,
    val is_daily: Boolean,
    val is_key: Boolean,
    val is_show: Boolean,
    val name: String,
    val point: String,
    val repeat_num: Int,
    val sort_no: Int,
    val type: String,
    val updated_at: String
)
