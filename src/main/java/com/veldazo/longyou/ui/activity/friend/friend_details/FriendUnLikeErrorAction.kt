/*
 * Shows the server's error message as a short toast when removing a like fails.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import unnamed.ToastUtils

/**
 * 取消点赞
 */
internal object FriendUnLikeErrorAction : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        ToastUtils.showShortToast(message)
    }
}
