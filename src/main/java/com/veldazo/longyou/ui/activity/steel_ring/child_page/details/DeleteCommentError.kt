/*
 * Error callback that discards the code and shows only the message as a short toast.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import unnamed.ToastUtils

/**
 * 删除错误
 * */
object DeleteCommentError : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        ToastUtils.showShortToast(msg)
    }
}
