/*
 * Shows the failure message as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.activity.view_live

import unnamed.ToastUtils

object ShareTaskFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, s: String?) {
        ToastUtils.showShortToast(s)
    }
}
