/*
 * Confirmation-dialog callback that, on confirm, looks up the comment id in the activity's mData
 * at the stored position and asks the activity to delete it; either button closes the dialog.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import android.app.Dialog
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.dialog.TipDialog

/**
 * 【SquareMsgDetailsActivity 删除评论】确认弹窗回调 — "确定"时删除评论并关闭弹窗，"取消"时仅关闭弹窗。
 * 通过 position 直接从 mData 取 id。
 */
class DeleteCommentTipListener(
    private val activity: SquareMsgDetailsActivity,
    private val position: Int
) : TipDialog.OnBtnListener {

    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            // The id is read at click time, so it belongs to whatever row sits at position then; a
            // row that is not a NewsCommentListBeanItem throws ClassCastException.
            activity.deleteComment(
                (activity.mData[position] as NewsCommentListBeanItem).id,
                position
            )
            dialog.dismiss()
        }
        dialog.dismiss()
    }
}
