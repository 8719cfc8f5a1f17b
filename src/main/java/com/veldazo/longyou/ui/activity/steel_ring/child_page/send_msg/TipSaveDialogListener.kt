/*
 * Save-prompt listener. Confirm sets isSend to false and calls sendMessage(false). The other
 * button just finishes the activity. The dialog is dismissed in both cases.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog

internal class TipSaveDialogListener(private val activity: SendMessageActivity) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity.isSend = false
            activity.sendMessage(activity.isSend)
        } else {
            activity.finish()
        }
        dialog.dismiss()
    }
}
