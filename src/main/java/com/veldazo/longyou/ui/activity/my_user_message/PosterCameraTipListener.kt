/*
 * Listener for the camera tip dialog: a button press closes the activity's picker dialog and opens
 * the camera.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog

internal class PosterCameraTipListener(
    private val activity: UserMessageActivity
) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity.selectTipDialog.dismiss()
            activity.selectCamera()
        }
        // Runs in both outcomes, so the tip dialog closes even when the user declines.
        dialog.dismiss()
    }
}
