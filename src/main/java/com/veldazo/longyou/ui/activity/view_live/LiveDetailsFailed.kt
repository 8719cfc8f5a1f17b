/*
 * Shows the failure text as a short toast and ignores the code.
 */
package com.veldazo.longyou.ui.activity.view_live

import unnamed.ToastUtils

object LiveDetailsFailed : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, s: String?) {
        ToastUtils.showShortToast(s.toString())
    }
}
