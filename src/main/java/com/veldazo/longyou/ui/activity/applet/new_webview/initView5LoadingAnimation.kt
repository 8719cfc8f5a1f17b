/*
 * Moves the loading view's start and end values forward every 100 ms for as long as the view is
 * visible, and wraps them back near the start.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import android.view.View
import kotlinx.coroutines.delay

suspend fun initView5LoadingAnimation(activity: NewAppletActivity) {
     var from = 0f
     var to = 60f
     while (activity.binding.loadingView.visibility == View.VISIBLE) {
        // 0/60 climbs by 20 until from reaches 300, then resets to -30/60, so later cycles have a
        // gap of 90.
        if (from >= 300) {
            from = -30f
            to = 60f
        } else {
            from += 20
            to += 20
        }
        delay(100)
        activity.binding.loadingView.setStartEndValue(from, to)
    }
}
