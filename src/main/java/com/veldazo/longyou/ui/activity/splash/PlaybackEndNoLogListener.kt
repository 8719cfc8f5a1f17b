/*
 * Does the same as PlaybackEndListener without logging. When the video ends, it pauses
 * rotationAnimation and hides the sound toggle. It moves to HomeActivity only when the skip button
 * is already visible.
 */
package com.veldazo.longyou.ui.activity.splash

import android.content.Intent
import androidx.core.view.isVisible
import com.google.android.exoplayer2.Player
import com.veldazo.longyou.ui.activity.home.HomeActivity

/** 视频播放结束监听（无日志版本） */
internal class PlaybackEndNoLogListener(private val splashActivity: SplashActivity) : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_ENDED) {
                splashActivity.rotationAnimation.pause()
                splashActivity.binding.videoSound.isVisible = false
                // The skip button's visibility gates navigation, so a finished video with skip
                // hidden keeps the splash open.
                if (splashActivity.binding.skipBtn.isVisible) {
                    splashActivity.startActivity(
                        Intent(
                            splashActivity,
                            HomeActivity::class.java
                        )
                    )
                    splashActivity.finish()
                }
            }
        }
}
