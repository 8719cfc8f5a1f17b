/*
 * Failure callback that ignores the code and toasts the message.
 */
package com.veldazo.longyou.ui.fragment.manage

import unnamed.ToastUtils

val QrcodeFailureToast: (Int?, String?) -> Unit = { _, msg ->
    ToastUtils.showShortToast(msg)
}
