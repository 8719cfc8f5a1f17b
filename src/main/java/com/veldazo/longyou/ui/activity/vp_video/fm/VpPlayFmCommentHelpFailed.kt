/*
 * Shows the failure message of a comment like request as a short toast, ignoring the code.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

/*
点赞评论 失败回调
 */

internal object VpPlayFmCommentHelpFailed:(Int?, String)->Unit{

    override fun invoke(code: Int?, msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
