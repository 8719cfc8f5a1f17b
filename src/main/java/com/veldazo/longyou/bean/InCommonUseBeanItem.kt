/*
 * Read-only value holder of eleven fields: sort_no and status are Int, and the other nine are
 * non-null Strings.
 */
package com.veldazo.longyou.bean

data class InCommonUseBeanItem(
    val app_type: String,
    val created_at: String,
    val id: String,
    val logo: String,
    val name: String,
    val sort_no: Int,
    val status: Int,
    val updated_at: String,
    val url: String,
    val wx_id: String,
    val wx_url: String
)
