/*
 * Passes a loaded child comment list to the activity's adapter, which sets it as the child list of
 * the row at position.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.NewsCommentListBeanItem

class ChildCommentListHandler(
    private val activity: FriendDetailsActivity, private val position: Int
) : (NewsCommentListBean) -> Unit {
    override fun invoke(bean: NewsCommentListBean) {
        activity.mAdapter.setChildAdapter(bean as MutableList<NewsCommentListBeanItem>, position)
    }
}
