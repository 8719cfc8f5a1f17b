/*
 * Handles a successful comment like. When isBury is set it sends the like tracking event with an
 * extra "C01" argument. It then marks the comment at the activity's helpPosition as liked, raises
 * its count and refreshes that row.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.utils.GsManagerUtils

class GetOneCommentListHelpLiked(
    private val newsActivity: NewsDetailsActivity,
    private val id: String?
) :
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (newsActivity.isBury) {
            val shareUrl = "" + newsActivity.shareUrl.toString()
            val shareTitle = newsActivity.shareTitle.toString()
            GsManagerUtils.buryingPoint(
                "A0021",
                "评论点赞",
                null,
                "评论页",
                shareUrl,
                null,
                null,
                id,
                null,
                null,
                shareTitle,
                "C01"
            )
        }
        // helpPosition must be a valid index into mData when this runs.
        newsActivity.mData[newsActivity.helpPosition].like = true
        // The count is raised only when it is not negative. For example, 4 becomes 5, while -1
        // stays -1.
        if (newsActivity.mData[newsActivity.helpPosition].likes >= 0) {
            newsActivity.mData[newsActivity.helpPosition].likes =
                newsActivity.mData[newsActivity.helpPosition].likes + 1
        }
        // The "0" payload lets the adapter rebind only part of that row.
        newsActivity.mAdapter.notifyItemChanged(newsActivity.helpPosition, "0")
    }
}
