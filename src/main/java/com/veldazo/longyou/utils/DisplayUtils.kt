package com.veldazo.longyou.utils

import android.content.res.Resources
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * dp and px by the screen's density.
 */
object DisplayUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    fun dip2px(dpValue: Float): Int = (dpValue * density + 0.5f).toInt()

    fun dip2px(dpValue: Int): Int = dip2px(dpValue.toFloat())

    fun dip2pxByFloat(dpValue: Float): Float = dpValue * density

    fun px2dip(pxValue: Int): Int = (pxValue / density + 0.5f).toInt()

    /**
     * Full screen: hides the status and navigation bars; a swipe shows them for a while.
     */
    fun hideSystemUi(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
