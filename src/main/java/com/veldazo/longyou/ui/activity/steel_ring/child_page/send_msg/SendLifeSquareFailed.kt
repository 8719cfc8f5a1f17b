/*
 * Failure handler for the post request. It only toasts the server message, so the activity stays
 * open.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import unnamed.ToastUtils

internal object SendLifeSquareFailed : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, message: String?) {
        ToastUtils.showShortToast(message)
    }

}
