/*
 * Mutable user details; only avatar and originId may be left out at construction.
 */
package com.veldazo.longyou.ui.activity.applet

data class AppLetUserMessageBean(
    var userId: String,
    var userName: String,
    var code: Number,
    var mobile: String,
    var isAuth: Boolean,
    var avatar: String = "",
    var originId: Int = 0
)
