/*
 * Shows the failure message as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.fragment.manage

import unnamed.ToastUtils

object BindingVillagesOnFailed : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        ToastUtils.showShortToast(p2)
    }
}
