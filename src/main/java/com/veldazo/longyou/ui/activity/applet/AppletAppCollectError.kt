/*
 * On collect failure, shows the message as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.activity.applet

import unnamed.ToastUtils

internal object AppletAppCollectError : (Int?, String?) -> Unit {
    override fun invoke(it: Int?, message: String?) {
        ToastUtils.showShortToast(message)
    }
}
