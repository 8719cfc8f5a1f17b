/*
 * An AppCompatTextView that always reports itself as focused.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/***
 * 让文本一直获取焦点，防止因一些原因获取不到，出现文本不滚动的问题。
 */
class RunTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Returns true whatever the real focus state, so every focus check treats this view as
     * focused.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
