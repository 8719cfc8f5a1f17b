package com.veldazo.longyou.view_utils.list_more_tv

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The coloured "全文" at the end of a folded text; a tap goes to the listener.
 */
class MyClickSpan(private val color: Int, private val listener: OnAllSpanClickListener?) : ClickableSpan() {

    interface OnAllSpanClickListener {
        fun onClick(widget: View?)
    }

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
