/*
 * Failure callback that shows the message as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object CollectOnFailed : (Int,String?) -> Unit {
    override fun invoke(p1: Int, p2: String?) {
        ToastUtils.showShortToast(p2)
    }
}
