package com.veldazo.longyou.ui.fragment.manage

import unnamed.ToastUtils

private val QrcodeFailureToast: (Int?, String?) -> Unit = { _, msg ->
    ToastUtils.showShortToast(msg)
}
