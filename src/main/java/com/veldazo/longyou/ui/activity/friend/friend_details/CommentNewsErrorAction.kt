/*
 * Shows the server's error message as a short toast when posting a comment fails.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import unnamed.ToastUtils

/**
 * 评论
 */
internal object CommentNewsErrorAction : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        ToastUtils.showShortToast(message)
    }
}
