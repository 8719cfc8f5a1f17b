/*
 * Folds a text view to foldLines lines during measuring. setText records the caller's text in
 * fullText and clears folded. The first onMeasure whose layout has more lines than foldLines trims
 * that last line until it and the suffix fit the width, then builds the shortened text with a
 * clickable span and sets it while folding is on, so fullText survives. It then measures again.
 * From then on, folded stops any refold until setText is called with new text.
 */
package com.veldazo.longyou.view_utils.list_more_tv

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.veldazo.longyou.R

/**
 * A list item's text folded to more_action_text_maxLines lines (5 unless set), ending in
 * "…" and the more_action_text ("全文") link, which goes to the OnAllSpanClickListener when
 * more_can_click is on. The text's own spans are kept.
 */
class ListMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val actionText: String
    private val actionColor: Int
    private val actionSize: Int
    private val foldLines: Int
    private val canClick: Boolean
    private var listener: MyClickSpan.OnAllSpanClickListener? = null
    /**
     * The caller's text as last passed to setText; the folded text is always cut from this, never
     * from what is on screen.
     */
    private var fullText: CharSequence? = null
    /**
     * True only while onMeasure sets the folded text, so that setText leaves fullText and folded
     * untouched.
     */
    private var folding = false
    private var folded = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MoreTextView)
        actionText = a.getString(R.styleable.MoreTextView_more_action_text) ?: "全文"
        actionColor = a.getColor(R.styleable.MoreTextView_more_action_text_color, Color.parseColor("#1E87FF"))
        actionSize = a.getDimensionPixelSize(R.styleable.MoreTextView_more_action_text_size, 0)
        foldLines = a.getInt(R.styleable.MoreTextView_more_action_text_maxLines, 5)
        canClick = a.getBoolean(R.styleable.MoreTextView_more_can_click, true)
        a.recycle()
    }

    fun setOnAllSpanClickListener(listener: MyClickSpan.OnAllSpanClickListener) {
        this.listener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!folding) {
            fullText = text
            folded = false
        }
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        val full = fullText ?: return
        // Text that already fits in foldLines lines is left as it is, and folded stops the
        // shortened text from being folded again.
        if (folded || layout.lineCount <= foldLines) return
        val available = measuredWidth - totalPaddingLeft - totalPaddingRight
        val suffix = ELLIPSIS + actionText
        val lineStart = layout.getLineStart(foldLines - 1)
        var end = layout.getLineEnd(foldLines - 1)
        // Drops one character at a time from the end of line foldLines until that line plus the
        // suffix fits. For example, with 300 px available, a 40 px suffix and a 290 px line,
        // characters go until the line is at most 260 px.
        while (end > lineStart && paint.measureText(full, lineStart, end) + paint.measureText(suffix) > available) {
            end--
        }
        // A newline left at the cut would push the ellipsis and action text onto a line of their
        // own.
        while (end > lineStart && full[end - 1] == '\n') end--
        val builder = SpannableStringBuilder(full.subSequence(0, end)).append(ELLIPSIS)
        val start = builder.length
        builder.append(actionText)
        // With more_can_click off, the span still colours the action text but a tap reaches no
        // listener.
        builder.setSpan(MyClickSpan(actionColor, if (canClick) listener else null), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (actionSize > 0) builder.setSpan(AbsoluteSizeSpan(actionSize), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        folding = true
        setText(builder)
        folding = false
        folded = true
        // Measures again so the view's height follows the shortened text rather than the full one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private const val ELLIPSIS = "…"
    }
}
