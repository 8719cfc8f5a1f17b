/*
 * Immutable record of fifteen fields; nick_name and nickname are separate properties, and equality
 * compares every field, including data and replied.
 */
package com.veldazo.longyou.bean

data class SendCommentListBeanItem(
    val content: String,
    val created_at: String,
    val data: Data,
    val id: String,
    val likes: Int,
    val nick_name: String,
    val nickname: String,
    val pid: String,
    val target: String,
    val target_id: String,
    val avatar:String,
    val status:Int,
    val user_id: String,
    val replied: Replied,
    val reject_reason: String
)
