/*
 * Shows the failure message as a short toast and ignores the integer code.
 */
package com.veldazo.longyou.ui.fragment.my

import unnamed.ToastUtils

object MyFmGetAlipayMsgOnFailed : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, msg: String?) {
        ToastUtils.showShortToast(msg)
    }
}
