package com.veldazo.longyou.ui.activity.view_live

import android.view.View

import com.veldazo.longyou.R

/** 取消点赞请求成功后更新本地点赞数与状态。*/
internal class LiveUnlikeSuccessHandler(
    private val liveActivity: VideoLiveActivity
) : (String) -> Unit {
    override fun invoke(s: String) {
        // Only a positive count is decremented and shown.
        if (liveActivity.likeNum > 0) {
            liveActivity.likeNum -= 1
            liveActivity.binding.likeNum.text = liveActivity.likeNum.toString()
            liveActivity.binding.likeNum.visibility = View.VISIBLE
        } else {
            // A zero count hides the counter and leaves it unchanged.
            liveActivity.binding.likeNum.visibility = View.GONE
        }
        // The liked state is cleared whichever branch ran.
        liveActivity.isLike = false
        liveActivity.binding.likeBtn.setImageResource(R.mipmap.news_details_help_n)
    }
}
