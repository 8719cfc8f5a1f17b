/*
 * Toasts the message and ignores the integer; a null message shows as "null".
 */
package com.veldazo.longyou.ui.activity.applet

import unnamed.ToastUtils

internal object ShowToastCallback : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, msg: String?) {
        ToastUtils.showShortToast(msg.toString())
    }
}
