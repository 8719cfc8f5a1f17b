/*
 * When the activity's isBury flag is set, this callback records analytics event A0021 on the news
 * details page for the given id. It ignores its own string argument.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.utils.GsManagerUtils

class ClickHelpOnDataEmpty(private val activity: NewsDetailsActivity, private val id: String) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (activity.isBury) {
            GsManagerUtils.buryingPoint("A0021", "点击点赞", null,
                "新闻详情页", activity.shareUrl.toString(), null, null, id, activity.channelClassId, activity.channelClassName, activity.shareTitle.toString(), "C01")
        }
    }
}
