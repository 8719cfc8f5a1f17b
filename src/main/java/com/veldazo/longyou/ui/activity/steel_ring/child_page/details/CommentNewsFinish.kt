/*
 * Finish callback bound to a SquareMsgDetailsActivity that toasts the received string, reloads the
 * activity's comment lists, records an analytics event, then closes the comment dialog and soft
 * keyboard.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.utils.GsManagerUtils
import unnamed.ToastUtils

/**
 * 评论结束回调
 * */
class CommentNewsFinish(private val activity: SquareMsgDetailsActivity) : (String?) -> Unit {
    override fun invoke(string: String?) {
        // Calling toString on a null String gives the text null, so a null argument toasts that
        // word.
        ToastUtils.showShortToast(string.toString())
        // The second-level list reloads only in reply mode, using the stored towReplyId and
        // towReplyPosition.
        if (activity.isReplyComment) {
            activity.getTwoCommentList(activity.towReplyId, activity.towReplyPosition)
        }
        activity.page = 1
        activity.getOneCommentList("plaza", activity.id.toLong(), activity.page, activity.size)
        GsManagerUtils.buryingPoint(
            eventId = "A0023",
            name = "文章评论成功",
            pageType = "生活广场",
            selfObjectId = activity.id,
            eventObjectName = activity.binding.title.text.toString(),
        )
        activity.commentDialogHelp.dialogDismiss()
        activity.hideSoftInput()
    }
}
