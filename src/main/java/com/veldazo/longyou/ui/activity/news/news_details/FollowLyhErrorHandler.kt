/*
 * Handles a failed follow request. toString() turns a null message into the text "null" before it
 * is toasted.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object FollowLyhErrorHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.showShortToast(message.toString())
    }
}
