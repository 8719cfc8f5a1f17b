/*
 * Handles an empty comment-list page. On page 1 it turns off load-more and sets a no-comments
 * prompt as the adapter's empty view; on later pages it marks the list as having no more data.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import android.widget.TextView
import com.veldazo.longyou.R

class GetOneCommentListEmpty(private val page: Int, private val newsActivity: NewsDetailsActivity) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (page == 1) {
            newsActivity.binding.refreshData.setEnableLoadMore(false)
            // Inflated with no parent, so each call builds a new view.
            val inflate: View = View.inflate(newsActivity, R.layout.not_empty_lyh, null)
            (inflate.findViewById(R.id.rv_not_data_tv) as TextView).text =
                "一 暂无评论 快来发布吧 一"
            newsActivity.mAdapter.setEmptyView(inflate)

        } else {
            newsActivity.binding.refreshData.finishLoadMoreWithNoMoreData()
        }
    }
}
