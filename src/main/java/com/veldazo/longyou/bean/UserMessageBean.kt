/*
 * Carries one user's profile and activity counters as a value object, immutable except for
 * origin_id; counters such as likes, follows and unread are strings, while lym_type is an Int.
 */
package com.veldazo.longyou.bean

data class UserMessageBean(
    val comments: String,
    val created_at: String,
    val follows: String,
    val id: String,
    val is_new: Boolean,
    val nickname: String,
    val collects: String,
    val phone: String,
    val points: String,
    val avatar: String,
    val likes: String,
    val type: String,
    val name: String,
    val id_card: String,
    val updated_at: String,
    val lym_type:Int,
    val username: String,
    val is_authorized: Boolean,
    val address: String,
    val birth: String,
    var origin_id: Int,
    val desensitize_phone: String,
    val desensitize_id_card: String,
    val gender: String,
    val reg_at: String,
    val invite_code: String,
    val invited_code: String,
    val villages: String,
    val unread: String,
    val is_invited: Boolean,
       val common_apps: List<InCommonUseBeanItem>,
    val reg_day: String
)
