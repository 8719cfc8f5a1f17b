/*
 * Failure callback for user details that passes the message, which may be null, straight to a
 * short toast.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import unnamed.ToastUtils

internal object UserDetailsFailToast : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        ToastUtils.showShortToast(msg)
    }
}
