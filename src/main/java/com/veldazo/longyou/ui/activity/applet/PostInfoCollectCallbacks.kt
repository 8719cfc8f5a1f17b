/*
 * Result callbacks for a String request: a failure shows its message as a short toast, while
 * success and empty data do nothing.
 */
package com.veldazo.longyou.ui.activity.applet

import com.veldazo.longyou.network.help.ResultBuilder
import unnamed.ToastUtils

object PostInfoCollectCallbacks :(ResultBuilder<String>)-> Unit{
    override fun invoke(resultBuilder: ResultBuilder<String>) {
        resultBuilder.setOnSuccess {  }
        resultBuilder.setOnFailed { _, msg -> ToastUtils.showShortToast(msg.toString()) }
        resultBuilder.setOnDataEmpty {  }
    }

}
