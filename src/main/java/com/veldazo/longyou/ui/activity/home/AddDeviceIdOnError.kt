/*
 * Error callback that ignores the code and shows the message text in a short toast.
 */
package com.veldazo.longyou.ui.activity.home

import unnamed.ToastUtils

internal object AddDeviceIdOnError : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, json: String?) {
        ToastUtils.showShortToast(json.toString())
    }
}
