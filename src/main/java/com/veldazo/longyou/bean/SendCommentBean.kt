/*
 * Immutable record of ten string, boolean and integer fields; equality and copy() cover every
 * field.
 */
package com.veldazo.longyou.bean

data class SendCommentBean(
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
