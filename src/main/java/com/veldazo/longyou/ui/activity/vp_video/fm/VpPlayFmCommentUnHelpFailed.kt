/*
 * Shows the failure message of a comment unlike request as a short toast, ignoring the code.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

/**
 * 取消点赞评论 失败回调
 */

internal object VpPlayFmCommentUnHelpFailed:(Int?, String)->Unit{

    override fun invoke(code: Int?, msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
