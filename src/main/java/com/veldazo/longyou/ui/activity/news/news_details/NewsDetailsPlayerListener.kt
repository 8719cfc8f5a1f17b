/*
 * Relays ExoPlayer events to the news-details activity. Video size changes resize the player, and
 * play-when-ready toggles keep-screen-on. Playback states drive the loading spinner, the seek bar
 * and the end-of-playback controls. Buffering sets the seek bar's secondary progress, ready sets
 * its max and total-time label from the duration, and ended shows the controls with a play icon.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.TimeDateUtils

class NewsDetailsPlayerListener(private val activity: NewsDetailsActivity) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        //监听视频的宽高
        activity.videoWidth = videoSize.width
        activity.videoHeight = videoSize.height
        // Width and height are kept on the activity, then passed to resizePlayer.
        activity.resizePlayer(activity.videoWidth, activity.videoHeight)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        //保持屏幕常亮
        activity.keepScreenOn(playWhenReady)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING) {
            //加载中
            activity.binding.loadingVideoView.visibility = View.VISIBLE
            //设置缓冲进度
            val percent =
                (activity.exoPlayer.bufferedPercentage * activity.exoPlayer.duration / 100)
                    .toInt()
            // bufferedPercentage scales the duration in milliseconds, so 40 percent of 60000 gives
            // 24000, which matches the max set on STATE_READY.
            activity.binding.clickFm.seekBarView.secondaryProgress = percent
        } else if (playbackState == Player.STATE_READY) {
            activity.binding.loadingVideoView.visibility = View.INVISIBLE
            //设置进度条时间
            activity.binding.clickFm.seekBarView.max = activity.exoPlayer.duration.toInt()
            //设置视频总时长时间
            activity.binding.clickFm.videoAllTime.text =
                TimeDateUtils.videoFormatTime(activity.exoPlayer.duration)
        } else if (playbackState == Player.STATE_ENDED) {
            //播放器已完成播放
            LogUtils.e("------------------播放器已完成播放")
            activity.binding.clickFm.controlView.visibility = View.VISIBLE
            activity.videoPlayState = VideoPlayer.Completed
            activity.binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_play_arrow_24)
        }
    }
}
