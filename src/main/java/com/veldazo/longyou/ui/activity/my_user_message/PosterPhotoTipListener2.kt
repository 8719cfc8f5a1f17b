package com.veldazo.longyou.ui.activity.my_user_message

import android.app.Dialog

import com.veldazo.longyou.dialog.TipDialog

internal class PosterPhotoTipListener2(
    private val activity: UserMessageActivity
) : TipDialog.OnBtnListener {
    /**
     * Same as PosterPhotoTipListener: confirm closes the chooser, then opens the picker into
     * selectList.
     */
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            activity.selectTipDialog.dismiss()
            activity.selectPhoneImg(activity.selectList)
        }
        dialog.dismiss()
    }
}
