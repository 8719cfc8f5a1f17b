/*
 * Shows the failure message of a comment list request as a short toast, ignoring the code.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

/**
 * 评论列表请求 失败回调
 */
internal object VpPlayFmCommentListFailed:(Int?, String)->Unit{

    override fun invoke(code: Int?, msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
