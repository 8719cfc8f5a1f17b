/*
 * Shows the message as a short toast and ignores the code; a null message is shown as the text
 * "null".
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import unnamed.ToastUtils

internal object UploadErrorToast :
    Function2<Int?, String?, Unit> {
    override operator fun invoke(
        code: Int?,
        message: String?
    ) {
        ToastUtils.showShortToast("$message")
    }
}
