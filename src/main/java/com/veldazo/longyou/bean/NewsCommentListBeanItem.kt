/*
 * Holds one comment's fields. Like, likes and isOpen are mutable so they can change in place.
 */
package com.veldazo.longyou.bean

data class NewsCommentListBeanItem(
    val content: String,
    val created_at: String,
    val id: String,
    var like: Boolean,
    var likes: Int,
    val nick_name: String,
    val number_replies: String,
    val pid: String,
    val avatar: String,
    var isOpen: Boolean =false,
    val target: String,
    val delete: Boolean,
    val target_id: String,
    val ip_location: String,
    val user_id: String,
    val replied: RepliedBean
)
