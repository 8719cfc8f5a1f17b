/*
 * Throttles clicks through one shared timestamp. Every call to isFastClick updates it, even when
 * it returns false, so a run of rapid taps keeps being rejected.
 */
package com.veldazo.longyou.utils

object ClickUtil {

    private var lastClickTime: Long = 0
    private const val MIN_CLICK_DELAY_TIME = 1000//两次点击的最小间隔(毫秒)

    // 距上次调用已超过最小间隔时返回true
    fun isFastClick(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME)
            flag = true
        lastClickTime = currentClickTime
        return flag
    }
}
