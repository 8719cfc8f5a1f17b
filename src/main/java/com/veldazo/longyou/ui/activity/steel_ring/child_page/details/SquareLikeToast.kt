/*
 * Shows the given message as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import unnamed.ToastUtils

internal object SquareLikeToast : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
