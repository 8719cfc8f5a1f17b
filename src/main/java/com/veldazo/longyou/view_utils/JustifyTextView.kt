/*
 * Replaces TextView's own drawing with per-character placement while the layout still decides line
 * breaks and baselines. For each line that is neither the last nor ended by a newline, onDraw
 * spreads the unused width evenly between code points. With no layout or no text, drawing falls
 * back to the default.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text set flush with both edges: every line but a paragraph's last spreads its characters over
 * the full width. Lines cut by ellipsize are drawn as usual.
 */
class JustifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        val content = text
        if (layout == null || content.isNullOrEmpty()) {
            super.onDraw(canvas)
            return
        }
        for (i in 0 until layout.lineCount) {
            if (layout.getEllipsisCount(i) > 0) {
                super.onDraw(canvas)
                return
            }
        }
        // Drawing here skips super, so the paint's color and state must be set by hand to match
        // the current text color.
        paint.color = currentTextColor
        paint.drawableState = drawableState
        val width = (this.width - totalPaddingLeft - totalPaddingRight).toFloat()
        val left = totalPaddingLeft.toFloat()
        for (i in 0 until layout.lineCount) {
            val raw = content.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString()
            val line = raw.trimEnd('\n')
            val baseline = (layout.getLineBaseline(i) + totalPaddingTop).toFloat()
            val paragraphEnd = i == layout.lineCount - 1 || raw.endsWith("\n")
            if (paragraphEnd || line.length < 2) {
                canvas.drawText(line, left, baseline, paint)
                continue
            }
            val chars = mutableListOf<String>()
            var index = 0
            while (index < line.length) {
                // Steps by code point, so a surrogate pair such as an emoji stays one unit and is
                // never split across two drawText calls.
                val count = Character.charCount(line.codePointAt(index))
                chars.add(line.substring(index, index + count))
                index += count
            }
            // Splits the unused width over the spaces between units. For example, width 300, text
            // 270 and 4 units give (300 - 270) / 3 = 10 px.
            val gap = if (chars.size > 1) (width - paint.measureText(line)) / (chars.size - 1) else 0f
            var x = left
            for (c in chars) {
                canvas.drawText(c, x, baseline, paint)
                x += paint.measureText(c) + gap
            }
        }
    }
}
