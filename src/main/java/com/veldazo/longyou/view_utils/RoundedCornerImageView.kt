/*
 * Clips the normal image drawing to a rounded rectangle, using a cornerRadius read once from the
 * styleable when the view is built.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.veldazo.longyou.R

/**
 * An image with its corners rounded by cornerRadius.
 */
class RoundedCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val clip = Path()
    private val rect = RectF()
    private val cornerRadius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)
        cornerRadius = a.getDimension(R.styleable.RoundedCornerImageView_cornerRadius, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // A radius of zero or less, which is the default, draws the plain image with no clip.
        if (cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        clip.reset()
        // Rebuilt on each draw so that size changes are picked up. It covers the full view bounds,
        // padding included.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // Restoring to the saved count keeps the clip to this drawing only.
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
