/*
 * Toasts the text, where a null string shows as "null" through toString. Then, like
 * CommentNewsSuccess, it bumps comment_total, refreshes the row with payload "1" and dismisses the
 * dialog.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import unnamed.ToastUtils

internal class CommentNewsToast(private val page: HomeFmPage) : (String?) -> Unit {
    override fun invoke(it: String?) {
        ToastUtils.showShortToast(it.toString())
        if (page.friendData[page.friendClickPosition].comment_total >= 0) {
            page.friendData[page.friendClickPosition].comment_total++
        }
        page.friendAdapter?.notifyItemChanged(page.friendClickPosition, "1")
        page.commentDialogHelp.dialogDismiss()
    }
}
