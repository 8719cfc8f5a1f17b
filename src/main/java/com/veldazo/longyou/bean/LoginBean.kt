/*
 * Immutable value holder for a login result: access token, account flags, user identifiers and
 * profile fields.
 */
package com.veldazo.longyou.bean

data class LoginBean(
    val access_token: String,
    val is_new: Boolean,
    val is_test: Boolean,
    val bind_phone: Boolean,
    val uid: String,
    val jg_id: String,
    val avatar: String,
    val nickname: String,
    val wx_union_id: String,
    val wx_id: String
)
