/*
 * Animates the loading view while it stays visible: every 100 ms both offsets grow by 20, and once
 * start reaches 300 they reset.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.view.View
import kotlinx.coroutines.delay

// 播放加载动画
internal suspend fun ManageFm.animateLoadingView() {
    var startOffset = 0f
    var endOffset = 60f
    val incOffset = 20f

    val delayTime = 100L   // 延时时间

    while (binding.loadingView.visibility == View.VISIBLE) { // 笔记：是否显示，如果是则执行判断是否可以执行
        if (startOffset < 300) {
            startOffset += incOffset
            endOffset += incOffset
        } else {
            // After a reset the span is 90, not the initial 60.
            startOffset = -30f
            endOffset = 60f
        }
        delay(delayTime)
        binding.loadingView.setStartEndValue(startOffset, endOffset)
    }
}
