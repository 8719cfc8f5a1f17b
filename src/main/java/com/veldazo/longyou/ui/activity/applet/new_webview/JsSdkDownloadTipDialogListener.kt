/*
 * Closes the tip dialog on either button, since isBtnOk is never read.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog

class JsSdkDownloadTipDialogListener: TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtnOk: Boolean) {
        dialog.dismiss()
    }
}
