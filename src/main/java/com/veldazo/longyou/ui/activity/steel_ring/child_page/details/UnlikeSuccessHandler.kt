/*
 * On a successful unlike, clears the like flag on the comment at activity.helpPosition, lowers its
 * count and refreshes that row with payload "0", mirroring LikeSuccessHandler.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.bean.NewsCommentListBeanItem

/**
 * 【SquareMsgDetailsActivity 评论取消点赞】取消点赞成功回调 — 标记未赞、减少点赞数、局部刷新仅点赞区域。
 */
class UnlikeSuccessHandler(
    private val activity: SquareMsgDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        (activity.mData[activity.helpPosition] as NewsCommentListBeanItem).like = false
        // Only positive counts drop, so 1 becomes 0 and 0 stays 0; the count never goes negative
        // here.
        if ((activity.mData[activity.helpPosition] as NewsCommentListBeanItem).likes > 0) {
            (activity.mData[activity.helpPosition] as NewsCommentListBeanItem).likes =
                (activity.mData[activity.helpPosition] as NewsCommentListBeanItem).likes - 1
        }
        activity.mAdapter.notifyItemChanged(activity.helpPosition, "0")
    }
}
