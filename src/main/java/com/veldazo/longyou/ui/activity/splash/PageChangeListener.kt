/*
 * Watches the splash banner. When the last image becomes selected, it lengthens the loop time and
 * copies the ad's count_down into countDown. It then shows the skip button and starts the shared
 * timer thread if none exists.
 */
package com.veldazo.longyou.ui.activity.splash

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.veldazo.longyou.utils.LogUtils
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch

/** 图片轮播页面变化监听 */
internal class PageChangeListener(private val splashActivity: SplashActivity) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        LogUtils.e("--------------------_" + (position + 1))
        LogUtils
            .e("--------------------_" + splashActivity.imgData!!.images.size)
        // Positions are zero-based. With 3 images, position 2 gives 3 == size and enters this
        // block.
        if (position + 1 == splashActivity.imgData!!.images.size) {
            // 20000 ms between pages holds the banner on the last image while the countdown runs.
            splashActivity.binding.splashBanner.setLoopTime(20000)
            splashActivity.countDown = splashActivity.imgData!!.count_down
            splashActivity.lifecycleScope.launch {
                splashActivity.binding.skipBtn.isVisible = true
                // This null check shares the thread field with NavBarDataHandler, so only one
                // timer starts.
                if (splashActivity.thread == null) {
                    splashActivity.thread = splashActivity.timeThread()
                    splashActivity.thread?.start()
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
