/*
 * Confirmation listener that deletes the comment described by an event-bus DeleteCommentBean,
 * using its id and position. The dialog is dismissed whether or not deletion is confirmed.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean

class DeleteCommentTipListener(
    private val vpPlayFm: VpPlayFm,
    private val bean: DeleteCommentBean,
) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, btn: Boolean) {
        if (btn) {
            vpPlayFm.deleteComment(bean.id, bean.position)
            dialog.dismiss()
        }
        dialog.dismiss()
    }
}
