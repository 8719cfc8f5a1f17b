/*
 * Runs while the loading view is visible: every 100 ms it moves the view's start and end values
 * forward by 20, and wraps back once start reaches 300.
 */
package com.veldazo.longyou.ui.activity.search

import android.view.View
import kotlinx.coroutines.delay

private suspend fun SearchActivity.runLoadingAnimation() {
    var start = 0F
    var end = 60F
    while (binding.loadingView.visibility == View.VISIBLE) {
        //到300进行重置
        if (start >= 300F) {
            // Starting from 0, start reaches 300 after 15 steps; the reset makes the gap 90
            // instead of the first 60.
            start = -30F
            end = 60F
        } else {
            val add = 20
            start += add
            end += add
        }
        //移动间隔
        delay(100)
        binding.loadingView.setStartEndValue(start, end)
    }
}
