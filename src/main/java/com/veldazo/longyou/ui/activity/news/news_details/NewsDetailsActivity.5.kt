package com.veldazo.longyou.ui.activity.news.news_details

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityNewsDetailsBinding
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.TimeDateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewsDetailsActivity : BaseActivity(), NetworkChangeReceiver.MyCallback {
    private fun onCollectClick(view: View) {
        showCollectView()
    }

    private fun onFullscreenClick(view: View) {
        // 切换屏幕方向
        onSwitchScreenOrientation()
    }

    private fun onOrientationClick(view: View) {
        onSwitchScreenOrientation()
    }

    //播放暂停
    private fun onPlayButtonClick(view: View) {
        when (videoPlayState) {
            VideoPlayer.Playing -> {
                exoPlayer.pause()
                binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_play_arrow_24)
                videoPlayState = VideoPlayer.Pause
            }

            VideoPlayer.Pause -> {
                //判断网络是不是4g
                if (netWorkerMsg == "4G") {
                    if (MkvConfig.serviceSetMsg.decodeBool("is_mobile_play")) {
                        exoPlayer.play()
                        videoPlayState = VideoPlayer.Playing
                        binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                    } else if (MkvConfig.is4GPlayNewsVideo()) {
                        exoPlayer.play()
                        binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                        videoPlayState = VideoPlayer.Playing
                    } else {
                        showTipDialog()
                    }
                } else {
                    exoPlayer.play()
                    binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                    videoPlayState = VideoPlayer.Playing
                }
            }

            VideoPlayer.Completed -> {
                // Completed playback restarts from the beginning.
                exoPlayer.seekTo(0)
                exoPlayer.play()
                binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                videoPlayState = VideoPlayer.Playing
            }

            else -> {}
        }
    }


    internal fun updatePlayerProgress() {
        lifecycleScope.launch {
            // Polls every 500 ms until lifecycleScope is cancelled on destroy; each call starts
            // another loop.
            while (true) {
                val currentPosition = exoPlayer.currentPosition
                val bufferedPosition = exoPlayer.bufferedPosition

                binding.clickFm.seekBarView.progress = currentPosition.toInt()
                binding.clickFm.seekBarView.secondaryProgress = bufferedPosition.toInt()

                binding.clickFm.videoThisTime.text = TimeDateUtils.videoFormatTime(currentPosition)
                delay(500)
            }
        }
    }

    private fun resizePlayer(videoWidth: Int, videoHeight: Int, isFull: Boolean = false) {
        // A zero size would divide by zero below, so nothing is resized until the video size is
        // known.
        if (videoWidth == 0 || videoHeight == 0) return
        //调整播放窗口的大小
        if (isFull) {
            // Keeps the video aspect ratio at the frame's height. Multiplying before dividing
            // avoids integer truncation. Example: height 1080, video 1920x1080 gives width 1920.
            val playerWidth = binding.playVideoFm.height * videoWidth / videoHeight
            binding.playVideo.layoutParams = FrameLayout.LayoutParams(
                playerWidth, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
        } else {
            if (videoWidth > videoHeight) {
                binding.playVideo.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            } else {
                // Portrait video in the portrait frame: landscape videos fill the frame, taller
                // ones are narrowed. Example: frame height 600 px, video 720x1280 gives width 337
                // px.
                val playerWidth = binding.playVideoFm.height * videoWidth / videoHeight
                binding.playVideo.layoutParams = FrameLayout.LayoutParams(
                    playerWidth, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
                )
            }
        }

    }


    //显示隐藏collect
    private var controllerShowTime: Long = 0
    private fun showCollectView() {
        // Showing goes through hindCollect so the controls also schedule their auto-hide.
        if (binding.clickFm.controlView.visibility == View.VISIBLE) {
            binding.clickFm.controlView.visibility = View.GONE
        } else {
            hindCollect()
        }
    }

    //隐藏collect
    private fun hindCollect() {
        controllerShowTime = System.currentTimeMillis()
        binding.clickFm.controlView.visibility = View.VISIBLE
        lifecycleScope.launch {
            delay(5000)
            // Hides only if no newer show happened in the last 4 s. Each show resets
            // controllerShowTime, so an older pending timer skips. Example: shown at 0 ms and
            // again at 3000 ms; the first timer fires at 5000 ms, sees 2000 ms elapsed and does
            // nothing; the second hides at 8000 ms.
            if (System.currentTimeMillis() - controllerShowTime > 4000) {
                binding.clickFm.controlView.visibility = View.GONE
            }
        }
    }

    //切换屏幕方向
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val lp = binding.playVideoFm.layoutParams

        // 判断屏幕方向
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 全屏设置
            binding.apply {
                topView.baseTopNav.visibility = View.GONE
                scrollView.visibility = View.GONE
                bottomView.visibility = View.GONE
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                playVideoFm.layoutParams = lp
                clickFm.controlFullscreen.visibility = View.VISIBLE

                // Posted so the resize runs after the new layout params are applied; otherwise
                // playVideoFm.height is still the old size.
                playVideoFm.post {
                    resizePlayer(videoWidth, videoHeight, true)
                }
            }


        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 恢复竖屏设置
            binding.apply {
                topView.baseTopNav.visibility = View.VISIBLE
                scrollView.visibility = View.VISIBLE
                bottomView.visibility = View.VISIBLE
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = DisplayUtils.dip2px(200)
                playVideoFm.layoutParams = lp
                clickFm.controlFullscreen.visibility = View.GONE
                playVideoFm.post {
                    resizePlayer(videoWidth, videoHeight)
                }
            }
        }
    }


    //切换屏幕方向
    private fun onSwitchScreenOrientation() {
        // Any orientation other than portrait, including the initial unspecified one, switches to
        // portrait.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 设置为横屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            // 设置为竖屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    override fun onResume() {
        super.onResume()
        //判断类型
        LogUtils.e("-----------------------_文章类型：$type")
        // Details and comment count reload on every resume. The activity type needs a numeric ids
        // for toLong.
        when (type) {
            "article" -> {
                getNewsDetails(ids)
                getCommentNum("article", ids)
            }

            "activity" -> {
                binding.likeView.visibility = View.GONE
                binding.bottomCollectBtn.visibility = View.GONE
                getActivityDetails(ids.toLong())
                getCommentNum("activity", ids)
            }
        }
        //判断是否需要埋点
        if (isBury) {
            GsManagerUtils.startTime("APS0010")
        }
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver may be null, so unregister only when it exists.
        netWorkerClient?.let { unregisterReceiver(it) }
        exoPlayer.release()
    }
}
