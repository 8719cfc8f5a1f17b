/*
 * Returns a copy of a string with one range drawn in red, start inclusive and end exclusive.
 */
package com.veldazo.longyou.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

object StringColorUtils {

    /**
     * 特定位置添加特殊颜色
     */
    fun setIndexColor(str : String,startIndex:Int,endIndex:Int): SpannableStringBuilder{
        val spanStr = str
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text later inserted at either edge uncolored; indices
        // must satisfy 0 <= start <= end <= length.
        val style = SpannableStringBuilder(spanStr)
        //设置字体颜色
        style.setSpan(
            ForegroundColorSpan(Color.RED), startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return style
    }

}
