/*
 * Shows the failure message of an unlike request as a short toast.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import unnamed.ToastUtils

object UnlikeFailedToast : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ToastUtils.showShortToast(msg)

    }
}
