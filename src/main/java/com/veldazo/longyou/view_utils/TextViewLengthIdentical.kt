/*
 * setTitleWidth stores the text width of a reference TextView, measured with that view's own
 * paint, and then asks for a new measure and draw. onMeasure widens the view to that width plus
 * padding unless the width is exact. onDraw then spaces single-line text so it spans that width.
 * Until a width is set, or when the text is shorter than two characters or wraps, drawing is the
 * default.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A label whose characters are spread over the width of another label's text, so labels of
 * different lengths line up: "时间" set to the width of "昵称称" reads "时  间".
 */
class TextViewLengthIdentical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var titleWidth = 0f

    fun setTitleWidth(reference: TextView) {
        titleWidth = reference.paint.measureText(reference.text?.toString() ?: "")
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val wanted = (titleWidth + paddingLeft + paddingRight).toInt()
        if (wanted > measuredWidth && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString() ?: ""
        val layout = layout
        if (titleWidth <= 0f || content.length < 2 || layout == null || layout.lineCount != 1) {
            super.onDraw(canvas)
            return
        }
        paint.color = currentTextColor
        paint.drawableState = drawableState
        // Splits the extra space between characters: width 60, text 40 and 3 characters give 10 px
        // per gap. A text wider than the reference gets a gap of zero, not a negative one.
        val gap = (titleWidth - paint.measureText(content)).coerceAtLeast(0f) / (content.length - 1)
        val baseline = (layout.getLineBaseline(0) + totalPaddingTop).toFloat()
        var x = totalPaddingLeft.toFloat()
        for (c in content) {
            val s = c.toString()
            canvas.drawText(s, x, baseline, paint)
            x += paint.measureText(s) + gap
        }
    }
}
