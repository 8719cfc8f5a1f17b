package com.veldazo.longyou.ui.activity.search

import unnamed.ToastUtils

//失败时的lambda
private val SearchContentToast = { _: Int?, text: String? ->
    ToastUtils.showShortToast(text)
}
