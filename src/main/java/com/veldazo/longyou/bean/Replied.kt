/*
 * Holds one reply record with its content, like count, timestamps, author and target identifiers.
 */
package com.veldazo.longyou.bean

data class Replied(
    val content: String,
    val created_at: String,
    val id: String,
    val likes: Int,
    val pid: String,
    val target: String,
    val target_id: String,
    val user_id: String
)
