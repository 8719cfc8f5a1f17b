/*
 * Failure callback for the share task that shows the returned message as a short toast.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import unnamed.ToastUtils

/**
 * 分享任务失败回调：展示接口返回的错误信息
 */
object ShareTaskFailedHandler : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
