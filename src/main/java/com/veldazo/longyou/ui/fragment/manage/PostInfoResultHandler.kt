/*
 * Result callbacks for a string request that only toast the message on failure.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.network.help.ResultBuilder
import unnamed.ToastUtils

val PostInfoResultHandler: (ResultBuilder<String>.() -> Unit) = {
    setOnSuccess {}
    setOnFailed { _, msg ->
        ToastUtils.showShortToast(msg.toString())
    }
    setOnDataEmpty {}
}
