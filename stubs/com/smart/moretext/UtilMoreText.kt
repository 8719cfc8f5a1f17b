// Stand-in for the "more text" helper (com.smart.moretext): folds a TextView's text to a few lines with a coloured "展开" link, which unfolds it and offers "收起".
package com.smart.moretext

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

class UtilMoreText(private val textView: TextView, text: String?) {
    private val fullText: String = text ?: ""
    private var spanColor = Color.BLUE
    private var expanded = false

    /**
     * Takes a colour resource id.
     */
    fun setSpanTextColor(colorRes: Int): UtilMoreText {
        spanColor = ContextCompat.getColor(textView.context, colorRes)
        return this
    }

    fun createString() {
        textView.text = fullText
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        if (textView.width > 0) show() else textView.post { show() }
    }

    private fun show() {
        val width = textView.width - textView.paddingLeft - textView.paddingRight
        if (width <= 0) return
        val layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length, textView.paint, width).build()
        if (layout.lineCount <= MAX_LINES) {
            textView.text = fullText
            return
        }
        val builder = SpannableStringBuilder()
        val action: String
        if (expanded) {
            builder.append(fullText).append(" ")
            action = LESS
        } else {
            val suffix = ELLIPSIS + MORE
            var end = layout.getLineEnd(MAX_LINES - 1)
            // Shortens the last kept line until the "…展开" suffix fits on it.
            val lineStart = layout.getLineStart(MAX_LINES - 1)
            while (end > lineStart &&
                textView.paint.measureText(fullText, lineStart, end) + textView.paint.measureText(suffix) > width
            ) {
                end--
            }
            builder.append(fullText.substring(0, end).trimEnd('\n')).append(ELLIPSIS)
            action = MORE
        }
        val start = builder.length
        builder.append(action)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                show()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = spanColor
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    companion object {
        private const val MAX_LINES = 3
        private const val ELLIPSIS = "…"
        private const val MORE = "展开"
        private const val LESS = "收起"
    }
}
