/*
 * Failure callback for un-collecting that shows the message as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

object UnCollectErrorToast:(Int,String)->Unit {
    override fun invoke(code: Int, message: String) {
        ToastUtils.showShortToast(message)
    }

}
