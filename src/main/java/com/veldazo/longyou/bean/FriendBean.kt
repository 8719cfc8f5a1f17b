/*
 * Holds one post with its author fields, images, and like and comment counts.
 */
package com.veldazo.longyou.bean

/**
 * Equality compares all sixteen properties, so two copies that differ only in likes are unequal.
 */
data class FriendBean(val comment_total: Int, val content: String, val created_at: String,
                      val id: String, val imgs: List<FriendImg>, val likes: Int,val like: Boolean,
                      val nick_name: String, val updated_at: String, val avatar: String,
                      val reg_day: String, val post: String, val ip: String, val ip_location: String,
                      val is_authorized: Boolean, val user_id: String)
