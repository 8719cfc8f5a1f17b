/*
 * Shows the message as a short toast and ignores the numeric code.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import unnamed.ToastUtils

internal object ActivityError : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        ToastUtils.showShortToast(message)
    }
}
