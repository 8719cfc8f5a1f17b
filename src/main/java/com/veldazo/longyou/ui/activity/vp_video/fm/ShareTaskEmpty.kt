/*
 * Empty-data callback for the share task request; it ignores the message.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

internal typealias ShareTaskEmpty = (String?) -> Unit

// 数据为空时不做处理
internal val shareTaskEmpty: ShareTaskEmpty = { }
