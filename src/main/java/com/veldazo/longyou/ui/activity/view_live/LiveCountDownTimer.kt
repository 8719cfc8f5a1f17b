/*
 * Counts down to a live start, showing the remaining time as HH:MM:SS in the activity's start-time
 * label each second; on finish it hides the countdown and liveBj views, then asks the activity to
 * play the bean.
 */
package com.veldazo.longyou.ui.activity.view_live

import android.os.CountDownTimer
import android.view.View
import com.veldazo.longyou.bean.LiveBean

class LiveCountDownTimer(
    millisInFuture: Long,
    private val activity: VideoLiveActivity,
    private val bean: LiveBean?
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // 每秒触发一次，更新倒计时显示
        val hours = millisUntilFinished / (1000 * 60 * 60)
        // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, shown as 01:02:05.
        val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (millisUntilFinished % (1000 * 60)) / 1000

        // 显示剩余时间
        val timeRemaining = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        activity.binding.liveStartTime.text = timeRemaining
    }

    override fun onFinish() {
        // 倒计时结束：隐藏倒计时视图并开始播放直播
        activity.binding.run {
            countdownView.visibility = View.GONE
            liveBj.visibility = View.GONE
        }
        activity.playLive(bean)
    }
}
