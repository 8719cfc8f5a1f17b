/*
 * Makes a stretch of text clickable so that a tap opens the classification details screen for it,
 * and draws that text in the style color without an underline.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.classification.ClassificationDetailsActivity
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.LogUtils

class TextClickSpan(
    private val clickStr: String?,
    private val pid: String?,
    private val activity: SquareMsgDetailsActivity
) : ClickableSpan() {
    override fun onClick(view: View) {
        LogUtils.e("----------------$clickStr")
        // 创建一个点击事件需要执行的动作
        val intent = Intent()
        // Both extras may be null, since clickStr and pid are nullable.
        intent.putExtra("title", clickStr)
        intent.putExtra("pid", pid)
        intent.setClass(activity, ClassificationDetailsActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * ds里面包含控件的画笔，对画笔进行设置，这里设置颜色
     * ds.setColor() : 设置文本颜色
     * ds.setUnderlineText() : 设置下划线
     */
    override fun updateDrawState(ds: TextPaint) {
        // The parent call first applies the link color and an underline, so the two lines below
        // must come after it to override those defaults.
        super.updateDrawState(ds)
        ds.color = ColorUtils.getColor(R.color.style_color)    //设置文本颜色
        ds.isUnderlineText = false  //去除下划线
    }
}
