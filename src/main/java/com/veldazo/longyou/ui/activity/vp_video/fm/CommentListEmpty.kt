/*
 * Empty-data callback for the comment list request; it ignores the message.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

internal typealias CommentListEmpty = (String?) -> Unit

// 数据为空时不做处理
internal val commentListEmpty: CommentListEmpty = { }
