/*
 * Holds one task's settings: name, code, type, point value, repeat count, daily, key and show
 * flags, sort order and timestamps, all read-only.
 */
package com.veldazo.longyou.bean

data class TaskBean(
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
