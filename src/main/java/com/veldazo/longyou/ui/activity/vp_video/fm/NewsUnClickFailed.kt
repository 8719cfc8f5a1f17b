/*
 * Failure callback of the NewsUnClick result handler; it ignores both code and message.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

internal typealias NewsUnClickFailed = (Int?, String?) -> Unit

// 失败时不做处理
internal val newsUnClickFailed: NewsUnClickFailed = { _, _ -> }
