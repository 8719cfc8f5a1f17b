/*
 * Suspending loop that slides loadingView's start/end window forward every 100 ms while the view
 * is visible, and returns once it is hidden, e.g. after OneCommentListCompleteHandler sets it
 * GONE.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import android.view.View
import kotlinx.coroutines.delay

/**
 * 加载动画：协程循环推进 loadingView 的起止值 (startValue/endValue)，
 * 每 100ms 步进 20f，直到 loadingView 被隐藏时退出。
 */
class LoadingAnimator(
    private val activity: SquareMsgDetailsActivity,
) {

    suspend fun animate() {
        var startValue = 0f
        var endValue = 60f
        while (activity.binding.loadingView.visibility == View.VISIBLE) {
            // After 15 steps start reaches 300 (end 360); the next pass wraps to -30/60, so that
            // frame's window is 90 wide instead of 60.
            if (startValue >= 300f) {
                startValue = -30f
                endValue = 60f
            } else {
                startValue = startValue + 20
                endValue = endValue + 20
            }
            // Visibility is checked before the delay, so one more update can land after the view
            // is hidden.
            delay(100)
            activity.binding.loadingView.setStartEndValue(startValue, endValue)
        }
    }
}
