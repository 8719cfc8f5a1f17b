/*
 * Camera button listener. Confirm closes the activity's select dialog and starts the camera. The
 * clicked dialog is dismissed on either button.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog

internal class PosterDialogCameraListener(private val activity: SendMessageActivity) :
    TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity.selectTipDialog.dismiss()
            activity.selectCamera()
        }
        dialog.dismiss()
    }
}
