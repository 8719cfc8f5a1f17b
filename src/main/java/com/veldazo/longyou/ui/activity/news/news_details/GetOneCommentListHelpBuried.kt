/*
 * Sends a comment-like tracking event with the comment id and the activity's share URL and title,
 * but only when the activity's isBury flag is set.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.utils.GsManagerUtils

class GetOneCommentListHelpBuried(
    private val newsActivity: NewsDetailsActivity,
    private val id: String?
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (newsActivity.isBury) {
            // toString on a null value gives the text "null", so a missing URL or title is sent as
            // that text.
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
                shareTitle
            )
        }
    }
}
