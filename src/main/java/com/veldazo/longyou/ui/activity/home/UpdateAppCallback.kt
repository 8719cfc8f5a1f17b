/*
 * Handles the update check by saving the download URL and comparing versions. A newer received
 * version starts updateApp with the force flag. Otherwise the device is registered with the stored
 * Android ID, or, when no ID is stored, a consent dialog is shown instead.
 */
package com.veldazo.longyou.ui.activity.home

import com.veldazo.longyou.R
import com.veldazo.longyou.bean.UpdateAppBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.utils.LogUtils

internal class UpdateAppCallback(private val activity: HomeActivity) : (UpdateAppBean?) -> Unit {
    override fun invoke(data: UpdateAppBean?) {
        // The version text is compared as a float, so "1.10" becomes 1.1 and ranks below "1.9".
        val versionCode = data?.version?.toFloat()
        LogUtils.e("----------当前版本:${activity.versionNameCode}----服务器版本:$versionCode")
        // This is saved before the comparison, so the URL is stored even when no update is needed.
        MkvConfig.downloadAppUrl.encode("appAddress", data?.url)
        if (activity.versionNameCode < versionCode!!) {
            data?.let { activity.updateApp(it.url, it.is_force) }
        } else {
            // A missing ID reads as the text "null" after toString, which sends the flow to the
            // consent dialog.
            if (MkvConfig.androidId.decodeString("androidServiceId").toString() != "null") {
                val androidId = MkvConfig.androidId.decodeString("androidServiceId").toString()
                LogUtils.e("----------------------_$androidId")
                activity.addDeviceId(androidId)
            } else {
                // The dialog's listener handles registration if the user agrees.
                val dialog = TipDialog(activity, R.style.dialog, UpdateTipDialogListener(activity))
                TipDialogManage.showDialog(dialog, "是否允许应用获取设备AndroidId,用于注册设备进行推送", "拒绝", "同意")
            }
        }
    }
}
