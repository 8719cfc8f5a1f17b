/*
 * Failure callback for the page fetch that shows the message as a short toast and ignores the
 * error code.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import unnamed.ToastUtils

object GetDataFailedToast : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        ToastUtils.showShortToast(msg)
    }
}
