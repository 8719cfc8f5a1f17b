/*
 * A clickable text span drawn in the app's style_color with no underline; clicking it only logs
 * the title it was created with.
 */
package com.veldazo.longyou.view_utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.LogUtils

class MyTextSpanClick(private val title: String) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ColorUtils.getColor(R.color.style_color)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        LogUtils.e("----------SpanTitle------$title")
    }
}
