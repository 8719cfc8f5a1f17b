/*
 * Configures an info-collect request's result builder by registering handlers for success, failure
 * and empty data, in that order.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import com.veldazo.longyou.network.help.ResultBuilder

object PostInfoCollectConfig :
    (ResultBuilder<String>) -> Unit {
    override fun invoke(builder: ResultBuilder<String>) {
            builder. setOnSuccess(PostInfoCollectStringNoOp)
            builder.setOnFailed(PostInfoCollectToast)
            builder.setOnDataEmpty(PostInfoCollectStringNoOpAlt)

    }
}
