/*
 * Holds one immutable detail record, with flags as Booleans but counts such as likes and views
 * kept as Strings.
 */
package com.veldazo.longyou.bean

data class LifeSquareDetailsBean(
    val audit_state: String,
    val audit_time: String,
    val code: String,
    val content: String,
    val created_at: String,
    val id: String,
    val click: Boolean,
    val images: List<Image>,
    val is_hot: Boolean,
    val is_show: Boolean,
    val nickname: String,
    val one: String,
    val likes: String,
    val phone: String,
    val pid: String,
    val pid_name: String,
    val status: Boolean,
    val is_authorized: Boolean,
    val updated_at: String,
    val user_id: String,
    val reg_day: String,
    val count: String,
    val avatar: String,
    val views: String
)
