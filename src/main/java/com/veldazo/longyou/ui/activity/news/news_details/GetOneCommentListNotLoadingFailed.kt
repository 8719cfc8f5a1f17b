/*
 * Shows the failure message as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object GetOneCommentListNotLoadingFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.showShortToast(message)

    }
}
