/*
 * Error callback that toasts the message unchanged and ignores the code.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object ToastMessageHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        ToastUtils.showShortToast(message)
    }
}
