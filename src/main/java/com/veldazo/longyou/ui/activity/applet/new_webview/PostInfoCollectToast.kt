/*
 * Shows the posted text as a short toast and ignores the status code.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import unnamed.ToastUtils

object PostInfoCollectToast: (Int?, String?) -> Unit{
    override operator fun invoke(statusCode: Int?, postString: String?) {
        // A null postString shows the text "null", because Kotlin's nullable toString returns
        // that.
        ToastUtils.showShortToast(postString.toString())
    }
}
