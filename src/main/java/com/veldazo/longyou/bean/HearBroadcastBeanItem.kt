/*
 * Holds one broadcast entry as immutable text fields, with is_show and sort_no kept as integers.
 */
package com.veldazo.longyou.bean

data class HearBroadcastBeanItem(
    val cover: String,
    val created_at: String,
    val frequency: String,
    val id: String,
    val intro: String,
    val is_show: Int,
    val sort_no: Int,
    val title: String,
    val updated_at: String,
    val url: String
)
