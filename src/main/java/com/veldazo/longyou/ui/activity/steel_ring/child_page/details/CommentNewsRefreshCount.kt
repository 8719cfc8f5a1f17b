/*
 * No-argument callback that asks the activity to reload the comment count for its id.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

/**
 * 刷新评论数量
 * */
class CommentNewsRefreshCount(private val activity: SquareMsgDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.getCommentNum(activity.id)
    }
}
