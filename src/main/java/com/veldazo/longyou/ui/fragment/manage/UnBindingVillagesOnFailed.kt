/*
 * Failure callback that ignores the Int code and shows msg as a short toast.
 */
package com.veldazo.longyou.ui.fragment.manage

import unnamed.ToastUtils

internal object UnBindingVillagesOnFailed : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
