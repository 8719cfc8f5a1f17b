/*
 * Handles the delete-confirmation dialog for a comment at a list position. When isBtn is true, it
 * reads the comment's id from activity.mData and calls deleteComment, and it dismisses the dialog
 * either way.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.app.Dialog
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.dialog.TipDialog

class DeleteCommentDialogListener(private val activity: NewsDetailsActivity, private val position: Int): TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            // mData[position] must be a NewsCommentListBeanItem, or this cast throws.
            activity.deleteComment((activity.mData[position] as NewsCommentListBeanItem).id , position)
            dialog.dismiss()
        }
        dialog.dismiss()
    }

}
