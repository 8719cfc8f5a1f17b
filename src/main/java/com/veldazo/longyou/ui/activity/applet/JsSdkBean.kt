/*
 * Plain data pair of an id string and a ticket string.
 */
package com.veldazo.longyou.ui.activity.applet

data class JsSdkBean(
    val id: String,
    val ticket: String
)
