/*
 * Handles a successful comment post that returns a SendCommentBean. It shows a points toast from
 * the bean, increments the on-screen comment total, and reloads page one of comments for "article"
 * or "activity" types. It refreshes the reply thread for replies and logs analytics when isBury is
 * set. Then it dismisses the dialog and keyboard. Apart from the toast, its steps match
 * CommentNewsStringHandler, so a change to one usually belongs in both.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.SendCommentBean
import com.veldazo.longyou.utils.GsManagerUtils

import unnamed.ToastUtils

class CommentNewsSuccessHandler(private val activity: NewsDetailsActivity) : (SendCommentBean?) -> Unit {
    override fun invoke(data: SendCommentBean?) {
        // If data or its point is null, the toast reads "+null" instead of failing.
        ToastUtils.showIntegral(activity, "完成资讯评论 积分+${data?.point}")
        activity.commentAllNum++
        activity.binding.bottomCommentTv.text = "${activity.commentAllNum}"
        // Reload the first page of comments
        when (activity.type) {
            "article" -> {
                // Setting page to 1 first means the fetch passes page 1, not the page the user had
                // scrolled to.
                activity.page = 1
                activity.getOneCommentListNotLoading(
                    "article",
                    activity.ids.toLong(),
                    activity.page,
                    activity.size
                )
            }

            "activity" -> {
                activity.page = 1
                activity.getOneCommentListNotLoading(
                    "activity",
                    activity.ids.toLong(),
                    activity.page,
                    activity.size
                )
            }
        }
        // Replies refresh the thread identified by towReplyId and towReplyPosition. Top-level
        // comments log a different analytics event with channel details.
        if (activity.isReplyComment) {
            activity.getTwoCommentList(activity.towReplyId, activity.towReplyPosition)
            if (activity.isBury) {
                GsManagerUtils.buryingPoint("A0023", "发表评论成功", null, "评论页", null, null, null, activity.ids, null, null, "${activity.shareTitle}")
            }
        } else {
            if (activity.isBury) {
                GsManagerUtils.buryingPoint("A0023", "文章评论成功", null, "新闻详情页", "${activity.shareUrl}", null, null, activity.ids, activity.channelClassId, activity.channelClassName, "${activity.shareTitle}", "C01")
            }
        }
        activity.commentDialogHelp.dialogDismiss()
        activity.hideSoftInput()
    }
}
