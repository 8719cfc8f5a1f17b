/*
 * Both tips go through showTip, which builds one TipDialog that closes on any click. The caller's
 * action runs only when the listener reports isBtn.
 */
package com.veldazo.longyou.ui.activity.applet

import android.app.Activity
import android.app.Dialog
import com.veldazo.longyou.R
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage

/**
 * Tips an applet page shows before it locates the user or downloads a file; the action runs only
 * when the user agrees.
 */
class AppLetTips {

    /**
     * onConfirm is only ever called with true, because it runs only on the confirm path.
     */
    fun showRestAppletLocationTipsXpopup(activity: Activity, content: String?, onConfirm: (Boolean) -> Unit) {
        // A null or empty content falls back to the built-in location notice.
        val tip = if (content.isNullOrEmpty()) "权限告知:需要您同意以下权限,用于获取您当前地理位置" else content
        showTip(activity, tip) { onConfirm(true) }
    }

    fun showDownLoadMediaTipsXpopup(activity: Activity, url: String?, onConfirm: () -> Unit) {
        // The url is appended on a new line after the notice.
        showTip(activity, "权限告知:需要您同意以下权限,用于存储下载的相关文件\n$url", onConfirm)
    }

    private fun showTip(activity: Activity, tip: String, onConfirm: () -> Unit) {
        val dialog = TipDialog(activity, R.style.dialog, object : TipDialog.OnBtnListener {
            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                dialog.dismiss()
                if (isBtn) {
                    onConfirm()
                }
            }
        })
        // The cancel and confirm labels are passed in that order.
        TipDialogManage.showDialog(dialog, tip, "取消", "确定")
    }
}
