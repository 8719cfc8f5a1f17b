/*
 * Album button listener for a tip dialog. On confirm it closes the activity's select dialog and
 * opens the photo picker with picMax and the current selection. The clicked dialog is dismissed on
 * either button.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog

internal class PosterDialogAlbumConfirmListener(private val activity: SendMessageActivity) :
    TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity.selectTipDialog.dismiss()
            activity.selectPhoneImg(
                activity.picMax, activity.selectList
            )
        }
        dialog.dismiss()
    }
}
