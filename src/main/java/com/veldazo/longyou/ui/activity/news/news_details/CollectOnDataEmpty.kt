/*
 * This callback marks the article as collected. It switches the bottom collect button to
 * new_collect_icon_h and sets isCollect to true. Only when isBury is set does it also record
 * analytics event A0024 for the given id.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.R
import com.veldazo.longyou.utils.GsManagerUtils

class CollectOnDataEmpty(private val activity: NewsDetailsActivity, private val id: String) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.binding.bottomCollectBtn.setImageResource(R.mipmap.new_collect_icon_h)
        activity.isCollect = true
        if (activity.isBury) {
            GsManagerUtils.buryingPoint("A0024", "点击收藏", null,
                "新闻详情页", activity.shareUrl.toString(), null, null, id, activity.channelClassId, activity.channelClassName, activity.shareTitle.toString(), "C01")
        }
    }
}
