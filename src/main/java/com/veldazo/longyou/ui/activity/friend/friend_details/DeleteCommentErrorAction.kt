/*
 * Shows the server's error message as a short toast when deleting a comment fails.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import unnamed.ToastUtils

/**
 * 删除评论
 */
internal object DeleteCommentErrorAction : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        ToastUtils.showShortToast(message)
    }
}
