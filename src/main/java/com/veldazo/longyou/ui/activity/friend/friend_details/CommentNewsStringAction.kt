/*
 * Runs after a comment is posted and the result comes back as a string. It toasts that string,
 * reloads the reply and top-level comment lists, and raises the on-screen comment count. It then
 * posts the new count on the "refreshFriendUi" bus, records the event and closes the comment
 * dialog.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.event_bus_bean.FriendRefreshBean
import com.veldazo.longyou.utils.GsManagerUtils
import unnamed.ToastUtils

/**
 * 评论
 */
internal class CommentNewsStringAction(private val activity: FriendDetailsActivity) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        ToastUtils.showShortToast("$p1")

        // The reply list at towReplyPosition is reloaded only when the dialog was replying to a
        // comment.
        if (activity.isReplyComment) {
            activity.getTwoCommentList(activity.towReplyId, activity.towReplyPosition)
        }

        // Resetting page to 1 before the reload makes the top-level list start again from its
        // first page.
        activity.page = 1
        activity.getOneCommentList(
            "pyq",
            activity.friendId.toLong(),
            activity.page,
            activity.size
        )
        // The local count goes up by one, e.g. 4 becomes 5 and the label reads "(5)". The same
        // number goes out in the bus event.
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

        // The dialog is closed and the keyboard hidden last, after every refresh call has been
        // started.
        activity.commentDialogHelp.dialogDismiss()
        activity.hideSoftInput()
    }
}
