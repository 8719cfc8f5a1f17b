/*
 * Shows the error message text as a short toast and ignores the numeric code.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import unnamed.ToastUtils

object UpdateLifeSquareErrorCallback : (@ParameterName(name = "code") Int, @ParameterName(name = "errMsg") String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        ToastUtils.showShortToast(p2)
    }
}
