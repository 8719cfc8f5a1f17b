/*
 * Immutable data for one circle post nested in FriendLikeBean, with author, text, images and
 * counts; note that comment_total is a String but likes is an Int.
 */
package com.veldazo.longyou.bean

data class FriendLikeCircleVo(
    val audit_state: Int,
    val avatar: String,
    val comment_total: String,
    val content: String,
    val created_at: String,
    val id: String,
    val imgs: List<LikeImg>,
    val ip: String,
    val ip_location: String,
    val is_authorized: Boolean,
    val like: Boolean,
    val likes: Int,
    val nick_name: String,
    val post: String,
    val reg_day: String,
    val updated_at: String,
    val user_id: String
)
