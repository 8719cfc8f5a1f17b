/*
 * Shows the comment-list failure message as a short toast; the code is ignored.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object GetOneCommentListFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.showShortToast(message)

    }
}
