/*
 * Holds one tag's label, id, visibility flag, sort number and timestamps.
 */
package com.veldazo.longyou.bean

data class TagsBeanItem(
    val created_at: String,
    val id: String,
    val is_show: Int,
    val label: String,
    val sort_no: Int,
    val updated_at: String
)
