/*
 * Draws itself and all of its children in grayscale by rendering into an offscreen layer filtered
 * through a zero-saturation color matrix.
 */
package com.veldazo.longyou.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class GrayFrameLayout(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    private val mPaint: Paint = Paint()

    init {
        val matrix = ColorMatrix()
        // A saturation of 0 maps every color to its luminance, leaving only shades of grey.
        matrix.setSaturation(0f)
        mPaint.colorFilter = ColorMatrixColorFilter(matrix)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // saveLayer with this paint sends the drawing into a layer that gets the filter when
        // restore composites it; draw does the same for the background.
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun draw(canvas: Canvas) {
        canvas.saveLayer(null, mPaint, Canvas.ALL_SAVE_FLAG)
        super.draw(canvas)
        canvas.restore()
    }
}
