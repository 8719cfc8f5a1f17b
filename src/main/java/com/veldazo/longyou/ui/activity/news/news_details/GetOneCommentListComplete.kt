/*
 * Runs when a comment-list request finishes. For pages after the first it stops the load-more
 * animation, shows a points toast when point is not empty, and reveals the comment tip text.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import com.veldazo.longyou.utils.ListUtils
import unnamed.ToastUtils

class GetOneCommentListComplete(
    private val page: Int,
    private val newsActivity: NewsDetailsActivity,
    private val point: String?,
    private val newsType: String?
) : () -> Unit {
    override fun invoke() {
        if (page > 1) {
            newsActivity.binding.refreshData.finishLoadMore()
        }
        if (!ListUtils.isEmpty(point)) {
            // A newsType of "video" gets the play-video wording; any other value, null included,
            // gets the reading wording.
            if ("video".equals(newsType)) {
                ToastUtils.showIntegral(newsActivity, "播放视频资讯 积分+" + point)
            } else {
                ToastUtils.showIntegral(newsActivity, "完成阅读资讯 积分+" + point)

            }
        }
        newsActivity.binding.commentTipStr.visibility = View.VISIBLE

    }
}
