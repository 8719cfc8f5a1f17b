/*
 * Confirmation-dialog callback that deletes a comment using the id and position already carried in
 * a DeleteCommentBean, then dismisses the dialog; cancel only dismisses it.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import android.app.Dialog
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean

/**
 * 【SquareMsgDetailsActivity 删除评论】确认弹窗回调 — 直接携带 bean（id + position）。
 */
class DeleteCommentBeanTipListener(
    private val activity: SquareMsgDetailsActivity,
    private val bean: DeleteCommentBean
) : TipDialog.OnBtnListener {

    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            // The id comes from the bean, not from a lookup in mData.
            activity.deleteComment(bean.id, bean.position)
            dialog.dismiss()
        }
        dialog.dismiss()
    }
}
