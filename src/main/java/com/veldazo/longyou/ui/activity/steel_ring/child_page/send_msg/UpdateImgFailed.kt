/*
 * Failure handler for the image upload. It toasts the message, with a null message shown as
 * "null".
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import unnamed.ToastUtils

internal object UpdateImgFailed : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        ToastUtils.showShortToast(msg.toString())
    }

}
