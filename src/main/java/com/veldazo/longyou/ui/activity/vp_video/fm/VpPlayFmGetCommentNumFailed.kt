/*
 * Failure callback for the comment count; it toasts the server's message.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

object VpPlayFmGetCommentNumFailed : (Int?, String?) -> Unit by { _: Int?, s: String? ->
    ToastUtils.showShortToast(s)
}
