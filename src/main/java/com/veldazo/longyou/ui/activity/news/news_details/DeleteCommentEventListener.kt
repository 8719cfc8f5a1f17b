/*
 * Handles the delete-confirmation dialog using a DeleteCommentBean. When isBtn is true, it passes
 * the bean's id and position to activity.deleteComment, and it dismisses the dialog either way.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.app.Dialog
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean

class DeleteCommentEventListener(private val activity: NewsDetailsActivity, private val bean: DeleteCommentBean): TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity .deleteComment(bean.id, bean.position)
            dialog.dismiss()
        }
        dialog.dismiss()
    }
}
