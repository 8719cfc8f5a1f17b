/*
 * Shows the server's error message as a short toast when loading the comment count fails.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import unnamed.ToastUtils

/**
 * 获取评论
 */
internal object GetCommentNumErrorAction : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        ToastUtils.showShortToast(message)
    }
}
