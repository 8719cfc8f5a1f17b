/*
 * Error callback that shows the message as a short toast and ignores the status code.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import unnamed.ToastUtils

/**
 * 错误回调（单例）
 */
object FriendDetailsToastHandler : (Int, String) -> Unit {

    override fun invoke(status: Int, message: String) {
        ToastUtils.showShortToast(message)
    }
}
