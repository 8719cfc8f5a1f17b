/*
 * Applies a successful like to the live activity's state: it raises the stored count by one, shows
 * the count, marks the live as liked and switches the button to its liked icon.
 */
package com.veldazo.longyou.ui.activity.view_live

import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.GsManagerUtils

/**
 * 点赞请求成功后更新本地点赞数与状态，需要时上报埋点。
 * [id] 为被点赞直播的 id。
 */
internal class LiveLikeSuccessHandler(
    private val liveActivity: VideoLiveActivity,
    private val id: String
) : (String) -> Unit {
    override fun invoke(s: String) {
        liveActivity.likeNum += 1
        liveActivity.binding.likeNum.text = liveActivity.likeNum.toString()
        liveActivity.binding.likeNum.visibility = View.VISIBLE
        liveActivity.isLike = true
        liveActivity.binding.likeBtn.setImageResource(R.mipmap.news_details_help_h)
        // The tracking event is sent only when the activity's isBury flag is set, and it passes id
        // as the liked item.
        if (liveActivity.isBury) GsManagerUtils.buryingPoint("A0021", "点击点赞", "", "新闻详情页", liveActivity.shareUrl.toString(), "", "", id, liveActivity.channelClassId, liveActivity.channelClassName, liveActivity.shareTitle.toString(), "C01")
    }
}
