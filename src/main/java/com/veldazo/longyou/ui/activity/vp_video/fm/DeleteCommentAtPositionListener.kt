/*
 * Confirmation listener for deleting the comment at a fixed index of VpPlayFm's comment data. On
 * confirm it deletes by that comment's id and index, and either button closes the dialog.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog

class DeleteCommentAtPositionListener(
    private val vpPlayFm: VpPlayFm,
    private val position: Int
) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, btn: Boolean) {
        if (btn) {
            val deleteBean = vpPlayFm.mCommentData[position]
            vpPlayFm.deleteComment(deleteBean.id, position)
            dialog.dismiss()
        }
        dialog.dismiss()
    }
}
