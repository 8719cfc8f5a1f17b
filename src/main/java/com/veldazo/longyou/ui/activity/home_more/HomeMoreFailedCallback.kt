/*
 * Shows a failed request's message as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.activity.home_more

import unnamed.ToastUtils

object HomeMoreFailedCallback: (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        ToastUtils.showShortToast(message)
    }
}
