/*
 * Describes one service entry with display colour, icon, title and url, and is_show is an Int here
 * rather than a Boolean.
 */
package com.veldazo.longyou.bean

data class Serve(
    val background_color: String,
    val created_at: String,
    val icon: String,
    val id: String,
    val is_show: Int,
    val title: String,
    val updated_at: String,
    val url: String,
    val village_id: String
)
