/*
 * Updates the detail screen after the comment at a given list position is deleted. It removes the
 * row in one of two ways and lowers the comment count without going below zero. It then broadcasts
 * the count on "refreshFriendUi" and records the deletion with the share URL, friend id and title.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.event_bus_bean.FriendRefreshBean
import com.veldazo.longyou.utils.GsManagerUtils

/**
 * 删除评论
 */
internal class DeleteCommentRemoveAction(
    private val activity: FriendDetailsActivity,
    private val position: Int,
) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        // When isDeleteComment is set, the row is removed from mData directly and the whole list
        // redrawn. The flag is then cleared, so the next deletion goes through the adapter's
        // itemDeletePosition instead.
        if (activity.isDeleteComment) {
            activity.mData.removeAt(position)
            activity.mAdapter.notifyDataSetChanged()
            activity.isDeleteComment = false
        } else {
            activity.mAdapter.itemDeletePosition(position)
        }

        // The guard keeps the count at zero or above. At 0 nothing changes, but an event carrying
        // 0 is still posted.
        if (activity.commentAllNum > 0) {
            activity.commentAllNum = (activity.commentAllNum - 1)
            activity.binding.commentNumTv.text = "(${activity.commentAllNum})"
        }
        LiveEventBus.get<FriendRefreshBean>("refreshFriendUi").post(
            FriendRefreshBean(
                1,
                activity.commentAllNum
            )
        )

        GsManagerUtils.buryingPoint(
            "A0123",
            "删除评论",
            null,
            "朋友圈",
            "${activity.shareUrl}",
            null,
            null,
            activity.friendId,
            null,
            null,
            "${activity.shareTitle}",
            null,
            null,
            null,
        )
    }
}
