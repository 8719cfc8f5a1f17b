/*
 * Fills a TipDialog's title and button texts, then shows it. It then centres its window at the
 * full display width, with 26dp of horizontal padding on the decor view.
 */
package com.veldazo.longyou.dialog

import android.view.Display
import android.view.Gravity
import com.veldazo.longyou.utils.DisplayUtils

object TipDialogManage {

    fun showDialog(dialog: TipDialog, tip: String, leftStr: String, rightStr: String) {
        // This has to run before show(), because the dialog copies these texts into its views only
        // in onCreate.
        dialog.setContext(tip, leftStr, rightStr)
        dialog.show()
        val window = dialog.window
        //设置显示位置 居中
        window?.setGravity(Gravity.CENTER)
        //初始化一个空对象
        var display: Display? = null
        display = window?.windowManager?.defaultDisplay
        // 获取布局
        val windowLWindowManagerParams = window?.attributes
        //设置宽度
        windowLWindowManagerParams?.width = display?.width as Int
        //给布局设置属性
        window?.attributes = windowLWindowManagerParams
        //设置背景边距
        window?.decorView
            ?.setPadding(DisplayUtils.dip2px(26f), 0, DisplayUtils.dip2px(26f), 0)
    }
}
