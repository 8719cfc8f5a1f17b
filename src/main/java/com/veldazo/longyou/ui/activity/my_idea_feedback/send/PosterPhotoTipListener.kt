/*
 * Handles the TipDialog button: when pressed, it closes the selection dialog and picks phone
 * images, capped by picMax and keeping selectList.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import android.app.Dialog
import com.veldazo.longyou.dialog.TipDialog

class PosterPhotoTipListener(private val fragment: SendIdeaFm) :
    TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            fragment.selectTipDialog.dismiss()
            fragment.selectPhoneImg(fragment.picMax, fragment.selectList)
        }
        // The tip dialog is dismissed whether or not the button was pressed.
        dialog.dismiss()
    }
}
