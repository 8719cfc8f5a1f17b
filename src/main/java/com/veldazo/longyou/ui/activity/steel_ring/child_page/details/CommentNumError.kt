/*
 * Error callback that discards the code and shows only the message as a short toast.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import unnamed.ToastUtils

/**
 * 评论数量错误回调
 * */
object CommentNumError : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        ToastUtils.showShortToast(msg)
    }

}
