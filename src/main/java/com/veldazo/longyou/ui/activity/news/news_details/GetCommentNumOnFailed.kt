/*
 * Failure callback for the comment count: it drops the numeric code and shows the message as a
 * short toast.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import unnamed.ToastUtils

object GetCommentNumOnFailed : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        ToastUtils.showShortToast(p2)
    }
}
