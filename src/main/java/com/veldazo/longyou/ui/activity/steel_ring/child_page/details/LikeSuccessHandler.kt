/*
 * On a successful like, marks the comment at activity.helpPosition as liked, raises its count and
 * refreshes that row; helpPosition must still point at the liked comment when this runs.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.bean.NewsCommentListBeanItem

/**
 * 【SquareMsgDetailsActivity 评论点赞】点赞成功回调 — 标记已赞、增加点赞数、局部刷新仅点赞区域。
 */
class LikeSuccessHandler(
    private val activity: SquareMsgDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        (activity.mData[activity.helpPosition] as NewsCommentListBeanItem).like = true
        // Only non-negative counts are raised, e.g. 4 becomes 5 while -1 stays -1.
        if ((activity.mData[activity.helpPosition] as NewsCommentListBeanItem).likes >= 0) {
            (activity.mData[activity.helpPosition] as NewsCommentListBeanItem).likes =
                (activity.mData[activity.helpPosition] as NewsCommentListBeanItem).likes + 1
        }
        // The payload "0" goes to the adapter's partial-bind path for that row.
        activity.mAdapter.notifyItemChanged(activity.helpPosition, "0")
    }
}
