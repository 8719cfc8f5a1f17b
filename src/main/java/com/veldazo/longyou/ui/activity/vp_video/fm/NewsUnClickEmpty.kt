/*
 * Empty-data callback of the NewsUnClick result handler; it ignores the message.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

internal typealias NewsUnClickEmpty = (String?) -> Unit

// 数据为空时不做处理
internal val newsUnClickEmpty: NewsUnClickEmpty = { }
