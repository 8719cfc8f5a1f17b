/*
 * Reports a failed unlike request by showing its message as a short toast; the code is ignored.
 */
package com.veldazo.longyou.ui.activity.view_live

import unnamed.ToastUtils

/** 取消点赞请求失败，展示错误信息。*/
class LiveUnlikeFailureToast : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        ToastUtils.showShortToast(message.toString())
    }
}
