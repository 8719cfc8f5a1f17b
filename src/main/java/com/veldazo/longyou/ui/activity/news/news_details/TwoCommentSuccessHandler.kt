/*
 * Passes a loaded comment list to the adapter as the child list for the comment at position.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.NewsCommentListBeanItem

class TwoCommentSuccessHandler(
    private val activity: NewsDetailsActivity,
    private val position: Int
) : (NewsCommentListBean?) -> Unit {
    override fun invoke(p1: NewsCommentListBean?) {
        // The result is cast to a mutable list, so a null p1 makes this throw.
        activity.mAdapter.setChildAdapter(p1 as MutableList<NewsCommentListBeanItem>, position)
    }
}
