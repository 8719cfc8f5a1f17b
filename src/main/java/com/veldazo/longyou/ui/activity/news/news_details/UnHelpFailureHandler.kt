/*
 * Shows a failure's message, the second argument, as a short toast.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object UnHelpFailureHandler: (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        ToastUtils.showShortToast(p2)
    }
}
