/*
 * A text view that first draws its normal text, then paints a small filled, anti-aliased red dot
 * in its top-left 10-pixel square. It then draws its text again with the same paint at 40 px, with
 * the baseline at (100, 100).
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HomeTipTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = Color.RED // 设置圆的颜色
        paint.style = Paint.Style.FILL // 设置为填充样式
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制一个圆
        val rect = RectF(0f, 0f, 10f, 10f)
        canvas?.drawOval(rect, paint)
        // 绘制文字
        val text = text.toString()
        paint.textSize = 40f
        canvas?.drawText(text, 100f, 100f, paint)


    }

}
