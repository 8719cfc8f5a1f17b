/*
 * Success callback for expanding replies: passes the loaded list to the adapter as the child list
 * of the parent row at position.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.bean.NewsCommentListBean
import com.veldazo.longyou.bean.NewsCommentListBeanItem

/**
 * 【SquareMsgDetailsActivity 二级评论】展开二级评论成功回调 — 将子评论列表数据绑定到 Adapter 对应位置。
 */
class TwoCommentListSuccessHandler(
    private val activity: SquareMsgDetailsActivity,
    private val position: Int
) : (NewsCommentListBean) -> Unit {
    override fun invoke(it: NewsCommentListBean) {
        // The bean is cast to a mutable item list; any other runtime type throws
        // ClassCastException.
        activity.mAdapter.setChildAdapter(it as MutableList<NewsCommentListBeanItem>, position)
    }
}
