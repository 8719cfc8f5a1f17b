/*
 * Empty-data callback that ignores the message and writes one fixed log line.
 */
package com.veldazo.longyou.ui.activity.home

import com.veldazo.longyou.utils.LogUtils

internal object SignInDataEmptyCallback : (String?) -> Unit {
    override fun invoke(msg: String?) {
        LogUtils.e("-----------onDataEmpty")
    }
}
