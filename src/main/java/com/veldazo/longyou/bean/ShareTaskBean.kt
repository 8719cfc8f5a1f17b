/*
 * Holds one task record with a point value, daily and repeat flags, repeat count and sort order,
 * all as read-only properties.
 */
package com.veldazo.longyou.bean

data class ShareTaskBean(
    val code: String,
    val created_at: String,
    val id: String,
    val is_daily: Boolean,
    val is_repeat: Boolean,
    val name: String,
    val point: String,
    val repeat_num: Int,
    val sort_no: Int,
    val updated_at: String
)
