/*
 * Listener for the Android ID consent dialog. When isBtn is true, it reads the device's ID, stores
 * it under androidServiceId and registers the device. Either button dismisses the dialog.
 */
package com.veldazo.longyou.ui.activity.home

import android.app.Dialog
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.utils.DeviceUtil
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

internal class UpdateTipDialogListener(private val activity: HomeActivity) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            val androidIdAndNum = DeviceUtil.getAndroidIdAndNum(activity)
            LogUtils.e("----------------------_手机设备信息$androidIdAndNum")
            // An empty ID is neither saved nor sent for registration.
            if (!ListUtils.isEmpty(androidIdAndNum)) {
                MkvConfig.androidId.encode("androidServiceId", androidIdAndNum)
                activity.addDeviceId(androidIdAndNum)
            }
        }
        // Dismissal runs on both branches, so the dialog closes whichever button is pressed.
        dialog.dismiss()
    }
}
