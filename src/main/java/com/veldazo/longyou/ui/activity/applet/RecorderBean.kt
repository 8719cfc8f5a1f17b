/*
 * Immutable holder for three values: an integer code, a duration and a url.
 */
package com.veldazo.longyou.ui.activity.applet

data class RecorderBean(
val code: Int,
val duration: Int,
val url: String
)
