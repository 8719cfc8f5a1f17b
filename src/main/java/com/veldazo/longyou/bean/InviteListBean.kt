/*
 * Read-only pair of String fields, invited_at and nickname, compared by value.
 */
package com.veldazo.longyou.bean

data class InviteListBean(
    val invited_at: String,
    val nickname: String
)
