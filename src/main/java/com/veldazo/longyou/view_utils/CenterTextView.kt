/*
 * CenterTextView is a TextView that, after its normal drawing, measures its text and moves the
 * bounds of its compound drawables inward so that each icon sits next to the centred text rather
 * than at the view's edge. This happens only when the gravity is exactly CENTER. The bounds set
 * here are used by the next drawing pass of the superclass.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 给TextView Drawable添加图片居中
 *
 */
class CenterTextView : AppCompatTextView {
    /**
     * Reused by every onDraw call to receive the text bounds.
     */
    private val rect: Rect by lazy {
        Rect()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is an exact comparison, so a gravity such as CENTER_HORIZONTAL alone, or CENTER
        // combined with other flags, leaves the drawables where the superclass put them.
        if (getGravity() != Gravity.CENTER) return

        val paint = paint
        paint.getTextBounds(text.toString(), 0, text.toString().length, rect)
        val textWidth = rect.width()
        val textHeight = rect.height()
        // 得到控件的所有Drawables（左上右下）
        val drawables: Array<Drawable?> = compoundDrawables
        val leftDrawable = drawables[0]
        val topDrawable = drawables[1]
        val rightDrawable = drawables[2]
        val bottomDrawable = drawables[3]
        // 图标居中
        val dx =
            (width - (leftDrawable?.intrinsicWidth ?: 0) - (rightDrawable?.intrinsicWidth ?: 0) - paddingLeft - paddingRight - textWidth) / 2 - compoundDrawablePadding
        val dy =
            (height - (topDrawable?.intrinsicHeight ?: 0) - (bottomDrawable?.intrinsicHeight ?: 0) - paddingTop - paddingBottom - textHeight)
                .div(2) - compoundDrawablePadding
        if (leftDrawable != null) {
            leftDrawable.setBounds(
                dx,
                0,
                dx + leftDrawable.intrinsicWidth,
                leftDrawable.intrinsicHeight
            )
        }
        // The right icon is shifted by -dx, the same distance as the left icon but in the opposite
        // direction.
        if (rightDrawable != null) {
            rightDrawable.setBounds(
                -dx,
                0,
                -dx + rightDrawable.intrinsicWidth,
                rightDrawable.intrinsicHeight
            )
        }
        if (topDrawable != null) {
            topDrawable.setBounds(0, dy, topDrawable.intrinsicWidth, dy + topDrawable.intrinsicHeight)
        }
        // The bottom icon is shifted by -dy, which mirrors the top icon's shift.
        if (bottomDrawable != null) {
            bottomDrawable.setBounds(
                0,
                -dy,
                bottomDrawable.intrinsicWidth,
                -dy + bottomDrawable.intrinsicHeight
            )
        }
    }
}
