/*
 * Error handler that ignores the code and shows only the message as a short toast.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import unnamed.ToastUtils

internal object AppCollectErrorToast : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
        ToastUtils.showShortToast(p2)
    }
}
