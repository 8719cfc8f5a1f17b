/*
 * Shows the message argument as a short toast and ignores the error code.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import unnamed.ToastUtils

object UpdateUserMessageFailure : (Int, String) -> Unit {
    override fun invoke(error: Int, msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
