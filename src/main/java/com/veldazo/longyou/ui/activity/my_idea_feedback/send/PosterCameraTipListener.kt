/*
 * Handles the TipDialog button: when the button was pressed, it closes the fragment's selection
 * dialog and opens the camera.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import android.app.Dialog
import com.veldazo.longyou.dialog.TipDialog

class PosterCameraTipListener(private val fragment: SendIdeaFm) :
    TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            fragment.selectTipDialog.dismiss()
            fragment.selectCamera()
        }
        // The tip dialog is dismissed whether or not the button was pressed.
        dialog.dismiss()
    }
}
