/*
 * This suspend loop animates the loading arc while the view is visible. Every 100 ms it shifts the
 * start and end values by 20 and passes them to setStartEndValue. The visibility check runs before
 * the delay, so one more update can land after the view is hidden.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowLoadingViewTask(private val activity: NewsDetailsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        var startValue = 0f
        var endValue = 60f
        // Rotate the loading arc every 100 ms until the view is hidden
        while (activity.binding.loadingView.visibility==View.VISIBLE) {
            // Example: starting from 0/60, fifteen steps reach 300/360, and the next step resets
            // to -30/60. From then on the span between the two values is 90 instead of 60.
            if (startValue >= 300){
                startValue = -30f
                endValue = 60f
            }else{
                startValue += 20
                endValue += 20
            }
            delay(100)
            activity.binding.loadingView.setStartEndValue(startValue, endValue)
        }
    }
}
