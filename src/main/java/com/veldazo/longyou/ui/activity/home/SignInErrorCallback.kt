/*
 * Error callback that discards the Throwable and only logs a fixed separator line.
 */
package com.veldazo.longyou.ui.activity.home

import com.veldazo.longyou.utils.LogUtils

internal object SignInErrorCallback : (Throwable) -> Unit {
    override fun invoke(msg: Throwable) {
        LogUtils.e("-----------")
    }
}
