/*
 * A TipDialog button listener that closes the dialog whichever button was pressed.
 */
package com.veldazo.longyou.ui.activity.applet

import android.app.Dialog
import com.veldazo.longyou.dialog.TipDialog

class DismissDialogListener : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        dialog.dismiss()
    }
}
