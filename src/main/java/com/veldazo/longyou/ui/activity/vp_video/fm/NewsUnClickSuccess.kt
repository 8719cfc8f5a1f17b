/*
 * Success callback of the NewsUnClick result handler; it ignores the returned string.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

internal typealias NewsUnClickSuccess = (String?) -> Unit

// 成功时不做处理
internal val newsUnClickSuccess: NewsUnClickSuccess = { }
