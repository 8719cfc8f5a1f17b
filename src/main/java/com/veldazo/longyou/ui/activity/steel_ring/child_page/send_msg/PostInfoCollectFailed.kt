/*
 * Failure handler for the info-collect request that toasts the server message; a null message is
 * shown as "null".
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import unnamed.ToastUtils

/**
 * 信息搜集
 */
internal object PostInfoCollectFailed : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, message: String?) {
        ToastUtils.showShortToast(message.toString())
    }
}
