/*
 * CircleBadgeView draws a red filled circle with a white count centred in it. setCount stores the
 * text and invalidates the view. onMeasure takes the spec sizes plus padding, and adds the text
 * line height to the height. onDraw reuses one paint, setting it to red for the circle and to
 * white for the text on each pass.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.veldazo.longyou.R

class CircleBadgeView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.FILL
        textSize = resources.getDimensionPixelSize(R.dimen.circle_badge_text_size).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private var text: String = ""
    private val textBounds: Rect = Rect()

    fun setCount(count: Int) {
        // Counts above 99 show "99⁺", so 150 becomes "99⁺"; zero and negative numbers are shown as
        // they are.
        text = if (count > 99) "99⁺" else count.toString()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getSize ignores the measure mode, so an UNSPECIFIED spec of size 0 leaves only the
        // minimum size, the padding and the text height.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Text line height
        val textHeight = paint.descent() - paint.ascent()

        // Add padding to the measured width and height
        val width = Math.max(desiredWidth, suggestedMinimumWidth) + paddingLeft + paddingRight
        val height = Math.max(desiredHeight, suggestedMinimumHeight) + paddingTop + paddingBottom + textHeight.toInt()

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the red circle background
        paint.color = Color.RED
        // Half the smaller side, so the circle always fits inside a non-square view.
        val radius = Math.min(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)

        // Draw the white text on top of the red circle
        paint.color = Color.WHITE
        paint.getTextBounds(text, 0, text.length, textBounds)
        val textX = width / 2f
        // Centres the glyphs vertically. For example, bounds top -20 and bottom 2 give the
        // baseline at centre + 11 - 2 = centre + 9, so the ink spans centre - 11 to centre + 11.
        val textY = (height / 2f) + ((textBounds.bottom - textBounds.top) / 2f) - textBounds.bottom
        canvas.drawText(text, textX, textY, paint)
    }
}
