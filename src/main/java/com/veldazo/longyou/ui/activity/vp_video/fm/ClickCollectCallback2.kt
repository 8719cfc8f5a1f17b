package com.veldazo.longyou.ui.activity.vp_video.fm

import unnamed.ToastUtils

/**
 * Collect failure handler: ignores the code and shows the message as a short toast.
 */
object ClickCollectCallback2 : (Int?, String?) -> Unit by { _: Int?, it: String? ->
    ToastUtils.showShortToast(it)
}
