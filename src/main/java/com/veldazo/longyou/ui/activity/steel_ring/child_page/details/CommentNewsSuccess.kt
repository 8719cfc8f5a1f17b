/*
 * Success callback for a sent comment that toasts the points from the response, then runs the same
 * reload, analytics and dialog-closing steps as CommentNewsFinish.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.utils.GsManagerUtils
import unnamed.ToastUtils

/**
 * 评论数据成功回调
 * */
class CommentNewsSuccess(private val activity: SquareMsgDetailsActivity) :
    (SendCommentBean?) -> Unit {
    override fun invoke(data: SendCommentBean?) {
        // If data or its point is null, the template prints the text null after the plus sign.
        ToastUtils.showIntegral(activity, "评论成功 积分+${data?.point}")
        if (activity.isReplyComment) {
            activity.getTwoCommentList(activity.towReplyId, activity.towReplyPosition)
        }
        // Page is set back to 1 before getOneCommentList, so the reload fetches the first page
        // with the activity's current size.
        activity.page = 1
        activity.getOneCommentList("plaza", activity.id.toLong(), activity.page, activity.size)
        GsManagerUtils.buryingPoint(
            eventId = "A0023",
            name = "文章评论成功",
            pageType = "生活广场",
            selfObjectId = activity.id,
            eventObjectName = activity.binding.title.text.toString(),
        )
        // The dialog closes and the keyboard hides only after both reloads have been requested.
        activity.commentDialogHelp.dialogDismiss()
        activity.hideSoftInput()
    }
}
