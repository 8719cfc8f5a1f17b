/*
 * Handles a successful comment post whose response is a plain string. It toasts that string and
 * raises the comment total on the bottom bar. It then reloads the first page of top-level
 * comments. If the post was a reply, it also refetches that reply thread. It logs an analytics
 * point when isBury is set, and finally closes the comment dialog and the keyboard. All the state
 * it reads and changes lives on the passed NewsDetailsActivity.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.utils.GsManagerUtils

import unnamed.ToastUtils

class CommentNewsStringHandler(private val activity: NewsDetailsActivity) : (String?) -> Unit {
    override fun invoke(data: String?) {
        // For a null response, toString() gives the text "null", so a toast is still shown.
        ToastUtils.showShortToast(data.toString())
        activity.commentAllNum++
        activity.binding.bottomCommentTv.text = "${activity.commentAllNum}"
        // Reload the first page of comments
        when (activity.type) {
            "article" -> {
                // The page is reset before the fetch so the list restarts from page one. A type
                // other than "article" or "activity" skips the reload entirely.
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
        // For a reply, the second-level list is refetched at the stored reply id and position so
        // the new reply appears under its parent.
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
