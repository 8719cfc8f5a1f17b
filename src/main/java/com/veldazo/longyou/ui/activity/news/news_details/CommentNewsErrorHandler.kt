/*
 * Handles a failed comment post by ignoring the code and toasting the message unchanged.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object CommentNewsErrorHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        ToastUtils.showShortToast(message)
    }
}
