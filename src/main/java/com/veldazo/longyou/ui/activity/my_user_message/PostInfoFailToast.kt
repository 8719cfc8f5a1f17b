/*
 * Failure callback for the post-info request: it ignores the code and toasts the message, and a
 * null message shows as the text "null".
 */
package com.veldazo.longyou.ui.activity.my_user_message

import unnamed.ToastUtils

internal object PostInfoFailToast : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        ToastUtils.showShortToast(msg.toString())
    }
}
