/*
 * This callback marks the article as not collected. It switches the bottom collect button to
 * new_collect_icon_n and sets isCollect to false. Only when isBury is set does it also record
 * analytics event A0124 for the given id.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.R
import com.veldazo.longyou.utils.GsManagerUtils

class UnCollectOnDataEmpty(private val activity: NewsDetailsActivity, private val id: String) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.binding.bottomCollectBtn.setImageResource(R.mipmap.new_collect_icon_n)
        activity.isCollect = false
        if (activity.isBury) {
            GsManagerUtils.buryingPoint("A0124", "取消收藏", null,
                "新闻详情页", activity.shareUrl.toString(), null, null,id, activity.channelClassId, activity.channelClassName, activity.shareTitle.toString(), "C01")
        }
    }
}
