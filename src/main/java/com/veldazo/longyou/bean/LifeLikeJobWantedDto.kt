/*
 * Immutable record nested in LifeLikeItemBean; as a data class, its equals, hashCode and toString
 * cover all fields, including the images list.
 */
package com.veldazo.longyou.bean

/**
 * Counters such as likes, views and count are kept as String, so they must be parsed before any
 * numeric use.
 */
data class LifeLikeJobWantedDto(
    val audit_state: String,
    val audit_time: String,
    val avatar: String,
    val click: Boolean,
    val code: String,
    val content: String,
    val count: String,
    val created_at: String,
    val draft: Boolean,
    val id: String,
    val images: List<LifeLikeImage>,
    val ip_location: String,
    val is_authorized: Boolean,
    val is_hot: Boolean,
    val is_show: Boolean,
    val likes: String,
    val nickname: String,
    val one: String,
    val phone: String,
    val pid: String,
    val reg_day: String,
    val status: Boolean,
    val updated_at: String,
    val user_id: String,
    val views: String
)
