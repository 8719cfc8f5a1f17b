/*
 * Handles a failed news-details request. It posts true on the "refreshHome" event bus channel,
 * hides the middle and bottom views, and shows the not-found view in their place.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

class GetNewsDetailsFailed(private val newsActivity: NewsDetailsActivity) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        //通知首页刷新
        LiveEventBus.get<Boolean>("refreshHome").post(true)

        newsActivity.binding.middleView.visibility = View.GONE
        newsActivity.binding.bottomView.visibility = View.GONE
        newsActivity.binding.notNewsDetailsView.visibility = View.VISIBLE
        // A null message keeps the tip text the layout already shows.
        if (message != null) newsActivity.binding.notNewsDetailsViewTip.text = message

    }
}
