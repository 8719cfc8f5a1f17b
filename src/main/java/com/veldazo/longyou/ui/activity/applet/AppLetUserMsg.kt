/*
 * Holds the four string fields of the applet user profile.
 */
package com.veldazo.longyou.ui.activity.applet

data class AppLetUserMsg(
    val open_id: String,
    val phone: String,
    val uid: String,
    val username: String
)
