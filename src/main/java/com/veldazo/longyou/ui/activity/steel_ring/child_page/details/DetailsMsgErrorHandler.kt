/*
 * Stateless error callback for the details request; it shows the received message in a short
 * toast.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import kotlin.jvm.internal.Lambda
import unnamed.ToastUtils

internal object DetailsMsgErrorHandler  : Lambda<Unit>(
    2
), Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        ToastUtils.showShortToast(msg)
    }
}
