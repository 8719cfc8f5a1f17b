/*
 * Binds each PlateData row to a big-image live card that shows either a running countdown to the
 * start or the live badge. When item.seconds is positive, convert starts a CountDownTimer that
 * writes HH:MM:SS into the start-time text every second. When the timer finishes, it switches the
 * row to the live badge and hides the countdown area. The timer is stored as a tag on the
 * start-time view, so the next bind of that recycled view cancels it before anything else. The
 * date line, title, cover and play icon are set on every bind.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

import java.util.concurrent.TimeUnit

/**
 * isShowDate equal to 1 shows release_date in time_tv; any other value hides time_tv.
 */
class LiveBigImgAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.home_rv_live_big_img_item, data) {
    private lateinit var countdownText: TextView
    private lateinit var stateTv: TextView
    private var countDownTimer: CountDownTimer? = null
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        countdownText = holder.getView(R.id.live_start_time);
        stateTv = holder.getView(R.id.live_state)
        (countdownText.getTag(R.id.live_start_time) as? CountDownTimer)?.cancel()
        stateTv.visibility = View.VISIBLE
        // Only a positive number of seconds counts as not yet started; zero or negative goes
        // straight to the live state.
        if (item.seconds.toLong() > 0) {
            holder.setGone(R.id.start_live_view, false)
            stateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            stateTv.setBackgroundResource(R.drawable.big_live_start_state_style)
            stateTv.text = "即将开始";
              // For example, 3725 seconds becomes 3,725,000 ms.
              val countdownMilliseconds: Long =  TimeUnit.SECONDS.toMillis(item.seconds.toLong())
            // The callbacks capture these locals, so they keep pointing at this row's views even
            // after a later bind reassigns the fields.
            val rowCountdownText = countdownText
            val rowStateTv = stateTv
            countDownTimer = object :CountDownTimer(countdownMilliseconds, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    // For 3,725,000 ms: hours = 1; minutes = 125,000 / 60,000 = 2; seconds = 5,000
                    // / 1000 = 5. The result is "01:02:05". Hours are not wrapped at 24.
                    val hours = millisUntilFinished / (60 * 60 * 1000)
                    val minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)
                    val remainingSeconds = (millisUntilFinished % (60 * 1000)) / 1000
                    val timeString = String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
                    rowCountdownText.text = timeString
                }

                // Applies the same look as the else branch below, so a row whose countdown ends
                // looks like a row that was already live.
                override fun onFinish() {
                    rowStateTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.live_tip_icon_2, 0, 0, 0)
                    rowStateTv.setBackgroundResource(R.drawable.is_live_state_style1)
                    rowStateTv.text = "直播"
                    holder.setGone(R.id.start_live_view, true)
                }

            }
            countDownTimer?.start()
            countdownText.setTag(R.id.live_start_time, countDownTimer)
        }else{
            holder.setGone(R.id.start_live_view, true)
            stateTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.live_tip_icon_2, 0, 0, 0)
            stateTv.setBackgroundResource(R.drawable.is_live_state_style1)
            stateTv.text = "直播"
        }
        if (isShowDate == 1) {
            holder.setGone(R.id.time_tv, false)
            holder.setText(R.id.time_tv, item.release_date)
        } else {
            holder.setGone(R.id.time_tv, true)
        }
        holder.setText(R.id.top_item_title, item.video_name)

        if (!ListUtils.isEmpty(item.cover)) {
            GlideUtils.loadImg(
                context,
                item.cover,
                holder.getView(R.id.plate_top_img)
            )
        }
        holder.setGone(R.id.play_icon, false)

    }
}
