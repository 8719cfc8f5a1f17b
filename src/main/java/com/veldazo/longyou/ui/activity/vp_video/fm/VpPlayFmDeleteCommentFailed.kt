/*
 * Failure callback for deleting a comment; it toasts the server's message.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

object VpPlayFmDeleteCommentFailed : (Int?, String?) -> Unit by { _: Int?, it: String? ->
    ToastUtils.showShortToast(it)
}
