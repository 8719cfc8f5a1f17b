/*
 * Immutable record pairing user fields with the friend-circle post it references through
 * friend_circle_vo.
 */
package com.veldazo.longyou.bean

data class FriendLikeBean(
    val created_at: String,
    val friend_circle_id: String,
    val friend_circle_vo: FriendLikeCircleVo,
    val id: String,
    val avatar: String,
    val nickname: String,
    val updated_at: String,
    val user_id: String
)
