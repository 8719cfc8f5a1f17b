/*
 * Confirm button deletes the comment at position, taking its id from mData; a press of either
 * button closes the dialog.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import android.app.Dialog
import com.veldazo.longyou.dialog.TipDialog

class DeleteItemTipListener(
    private val activity: FriendDetailsActivity, private val position: Int
) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity.deleteComment(activity.mData[position].id, position)
            dialog.dismiss()
        }
        dialog.dismiss()
    }
}
