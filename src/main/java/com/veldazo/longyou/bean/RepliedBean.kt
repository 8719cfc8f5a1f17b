/*
 * Holds a reply record with the same fields as Replied, plus the author's avatar and nick_name.
 */
package com.veldazo.longyou.bean

data class RepliedBean(
    val avatar: String,
    val content: String,
    val created_at: String,
    val id: String,
    val likes: Int,
    val nick_name: String,
    val pid: String,
    val target: String,
    val target_id: String,
    val user_id: String
)
