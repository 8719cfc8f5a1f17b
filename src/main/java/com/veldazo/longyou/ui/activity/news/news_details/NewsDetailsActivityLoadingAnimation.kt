/*
 * Sweeps the loading view's start/end pair forward by 20 every 100 ms while it stays visible,
 * wrapping back once the start reaches 300.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import kotlinx.coroutines.delay

/*
* 进度条动画*/
suspend fun NewsDetailsActivity.animateLoadingView() {
    var i1 = 0f
    var i2 = 60f
    while (binding.loadingView.visibility == View.VISIBLE) {
        // After a wrap the pair is -30 and 60, so the gap grows from 60 to 90.
        if (i1 >= 300) {
            i1 = -30f
            i2 = 60f
        } else {
            i1 += 20
            i2 += 20
        }
        delay(100)
        binding.loadingView.setStartEndValue(i1, i2)
    }
}
