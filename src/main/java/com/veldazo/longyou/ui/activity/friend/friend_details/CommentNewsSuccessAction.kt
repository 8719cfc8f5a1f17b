/*
 * Handles a successful comment post that returns a SendCommentBean, whose content is not read. It
 * reloads the reply list when replying, restarts the top-level list at page 1 and raises the count
 * by one. It then posts the count on "refreshFriendUi", records the event, and closes the dialog
 * and keyboard.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.event_bus_bean.FriendRefreshBean
import com.veldazo.longyou.utils.GsManagerUtils

/**
 * 评论
 */
internal class CommentNewsSuccessAction(private val activity: FriendDetailsActivity) :
    (SendCommentBean) -> Unit {
    override fun invoke(p1: SendCommentBean) {
        // Reply lists are reloaded only for replies, using the id and position saved on the
        // activity.
        if (activity.isReplyComment) {
            activity.getTwoCommentList(activity.towReplyId, activity.towReplyPosition)
        }

        activity.page = 1
        activity.getOneCommentList(
            "pyq",
            activity.friendId.toLong(),
            activity.page,
            activity.size
        )
        // Example: a count of 0 becomes 1 and the label shows "(1)".
        activity.commentAllNum = activity.commentAllNum + 1
        activity.binding.commentNumTv.text = "(${activity.commentAllNum})"

        LiveEventBus.get<FriendRefreshBean>("refreshFriendUi").post(
            FriendRefreshBean(
                1,
                activity.commentAllNum
            )
        )

        GsManagerUtils.buryingPoint(
            "A0023",
            "评论成功",
            null,
            "朋友圈详情页",
            null,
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

        activity.commentDialogHelp.dialogDismiss()
        activity.hideSoftInput()
    }
}
