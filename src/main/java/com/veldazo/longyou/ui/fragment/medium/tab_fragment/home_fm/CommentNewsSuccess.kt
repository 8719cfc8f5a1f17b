/*
 * On a SendCommentBean result, adds one to comment_total of the friendData item at
 * friendClickPosition. It then refreshes that row with payload "1" and dismisses the comment
 * dialog.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.bean.SendCommentBean

internal class CommentNewsSuccess(private val page: HomeFmPage) : (SendCommentBean) -> Unit {
    override fun invoke(it: SendCommentBean) {
        // Negative totals are left unchanged.
        if (page.friendData[page.friendClickPosition].comment_total >= 0) {
            page.friendData[page.friendClickPosition].comment_total++
        }
        page.friendAdapter?.notifyItemChanged(page.friendClickPosition, "1")
        page.commentDialogHelp.dialogDismiss()
    }
}
