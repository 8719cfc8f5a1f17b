/*
 * Shows msg as a short toast and ignores code; a null msg shows "null".
 */
package com.veldazo.longyou.ui.activity.splash

import unnamed.ToastUtils

/** 显示Toast消息 */
internal object ToastMessageHandler : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, msg: String?) {

        ToastUtils.showShortToast(msg.toString())
    }

}
