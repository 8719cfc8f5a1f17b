/*
 * Shows the failure message as a short toast and ignores the numeric code.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object GetActivityDetailsOnFailed : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        ToastUtils.showShortToast(p2)
    }
}
