/*
 * Failure callback for posting a comment; it shows the server's message as a short toast.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

object VpPlayFmCommentNewsFailed : (Int?, String?) -> Unit by { _: Int?, it: String? ->
    ToastUtils.showShortToast(it)
}
