/*
 * Listener for the photo tip dialog: a button press closes the activity's picker dialog and opens
 * the gallery with the activity's selection list.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog

internal class PosterPhotoTipListener(
    private val activity: UserMessageActivity
) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity.selectTipDialog.dismiss()
            activity.selectPhoneImg(activity.selectList)
        }
        // Runs in both outcomes, so the tip dialog closes even when the user declines.
        dialog.dismiss()
    }
}
