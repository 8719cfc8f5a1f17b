/*
 * Confirm button deletes the comment using the bean's id and position; a press of either button
 * closes the dialog.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import android.app.Dialog
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean

class DeleteBeanTipListener(
    private val activity: FriendDetailsActivity, private val bean: DeleteCommentBean
) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity.deleteComment(bean.id, bean.position)
            dialog.dismiss()
        }
        dialog.dismiss()
    }
}
