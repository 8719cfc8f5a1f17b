/*
 * Reacts to the splash video ending by pausing rotationAnimation and hiding the sound toggle. Only
 * if the skip button is visible does it open HomeActivity and finish the splash.
 */
package com.veldazo.longyou.ui.activity.splash

import android.content.Intent
import androidx.core.view.isVisible
import com.google.android.exoplayer2.Player
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.utils.LogUtils

/** 视频播放结束监听 */
internal class PlaybackEndListener(private val splashActivity: SplashActivity) : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            splashActivity.rotationAnimation.pause()
            LogUtils.e("-----------------------_播放器已完成播放")
            splashActivity.binding.videoSound.isVisible = false
            // If skip is hidden, the end of the video alone does not leave the splash screen.
            if (splashActivity.binding.skipBtn.isVisible) {
                splashActivity.startActivity(Intent(splashActivity, HomeActivity::class.java))
                splashActivity.finish()
            }
        }
    }
}
