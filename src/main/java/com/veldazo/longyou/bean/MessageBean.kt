/*
 * Holds one message; only is_read is var, so its read state can change in place.
 */
package com.veldazo.longyou.bean

data class MessageBean(
    val content: String,
    val created_at: String,
    val id: String,
    var is_read: Boolean,
    val target_id: String,
    val target_type: String,
    val title: String,
    val type: Int,
    val updated_at: String,
    val user_id: String,
    val link: String
)
