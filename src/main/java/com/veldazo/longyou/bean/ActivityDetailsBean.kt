/*
 * Immutable value holder for one activity's full details: content and authorship, audit fields,
 * activity and registration time windows, counters and flags, with every time kept as a raw
 * string.
 */
package com.veldazo.longyou.bean

/**
 * Equality, hashCode and copy come from all the constructor fields below.
 */
data class ActivityDetailsBean(
    val activity_end_time: String,
    val activity_start_time: String,
    val audit_status: String,
    val author: String,
    val content: String,
    val created_at: String,
    val created_id: String,
    val type: String,
    val id: String,
    val img: String,
    val is_delete: Boolean,
    val likes_num: Int,
    val lyh_id: String,
    val reading_quantity: Int,
    val reason: String,
    val lyh_name: String,
    val redact: String,
    val register_end_time: String,
    val register_start_time: String,
    val title: String,
    val scope_description: String,
    val state: Int,
    val reg_num: Int,
    val reg_btn: Boolean,
    val updated_at: String,
)
