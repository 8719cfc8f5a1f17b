/*
 * Failure callback for the comment list request; it ignores the code and shows the message as a
 * short toast.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

internal typealias CommentListFailed = (Int?, String?) -> Unit

// 请求失败时提示错误信息
internal val commentListFailed: CommentListFailed = { _, msg ->
    ToastUtils.showShortToast(msg)
}
