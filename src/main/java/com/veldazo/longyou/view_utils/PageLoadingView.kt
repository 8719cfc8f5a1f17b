/*
 * Draws a loading indicator: a white fill, a centered icon from resources, and a colored arc
 * around the icon. setStartEndValue sets the arc's start angle and sweep and redraws, so callers
 * animate the arc by calling it repeatedly. Each drawing helper saves the canvas, moves the origin
 * to the view center, draws around (0, 0), and restores in finally, so the move never carries over
 * to the next helper.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.ColorUtils

class PageLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, def: Int = 0
) : View(context, attrs, def) {

    private lateinit var paint: Paint
    private lateinit var paintColor: Paint
    /**
     * Decoded once when the view is built. Its width also sets the radius of the ring around it.
     */
    private val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.page_loading_icon)
    private var centerX: Float = 0F
    private var centerY: Float = 0F
    /**
     * Angles in degrees, with 0 at three o'clock and positive values clockwise. By default the arc
     * starts at 0 and sweeps 40 degrees.
     */
    private var startValue: Float = 0F
    private var endValue: Float = 40F

    init {
        paint = Paint().apply {
            isAntiAlias = true
            color = ColorUtils.getColor(R.color.line_color)
            style = Paint.Style.STROKE
            strokeWidth = 10F
        }

        // A 20px stroke for the moving arc, thicker than the 10px paint above it.
        paintColor = Paint().apply {
            isAntiAlias = true
            color = ColorUtils.getColor(R.color.style_color)
            style = Paint.Style.STROKE
            strokeWidth = 20F
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fills the whole view white before the icon, so nothing behind the view shows through.
        canvas?.drawColor(Color.WHITE)
        canvasImg(canvas)
        canvasLoadingColor(canvas)
    }

    private fun canvasImg(canvas: Canvas?) {
        canvas?.let {
            val centerX = centerX
            val centerY = centerY
            // The save count is restored in finally, so the canvas state goes back even if drawing
            // throws.
            val saveCount = it.save()
            it.translate(centerX, centerY)
            try {
                // The icon is offset by half its size so its center lands on the view center. A
                // 120px icon is drawn from (-60, -60).
                it.drawBitmap(
                    bitmap,
                    -(bitmap.width / 2F),
                    -(bitmap.height / 2F),
                    null
                )
            } finally {
                it.restoreToCount(saveCount)
            }
        }


    }

    /**
     * Draws a full circle of radius bitmap.width/2 + 20 around the center with the 10px stroke
     * paint.
     */
    private fun canvasLoadingUi(canvas: Canvas?) {
        canvas?.let {
            val centerX = centerX
            val centerY = centerY
            val saveCount = it.save()
            it.translate(centerX, centerY)
            try {
                it.drawCircle(0F, 0F, bitmap.width / 2 + 20F, paint)
            } finally {
                it.restoreToCount(saveCount)
            }
        }


    }

    private fun canvasLoadingColor(canvas: Canvas?) {
        canvas?.let {
            val centerX = centerX
            val centerY = centerY
            val saveCount = it.save()
            it.translate(centerX, centerY)
            try {
                // The bounds are a square with half-side bitmap.width/2 + 30, so a 120px icon
                // gives a radius of 90. useCenter is false, so only the curved stroke is drawn,
                // not a wedge.
                it.drawArc(
                    RectF(
                        -(bitmap.width / 2 + 30F),
                        -(bitmap.width / 2 + 30F),
                        bitmap.width / 2 + 30F,
                        bitmap.width / 2 + 30F
                    ),
                    startValue,
                    endValue,
                    false,
                    paintColor
                )
            } finally {
                it.restoreToCount(saveCount)
            }


        }
    }

    /**
     * end is passed to drawArc as the sweep, not as the end angle: (90, 40) draws from 90 to 130
     * degrees.
     */
    fun setStartEndValue(start: Float, end: Float) {
        startValue = start
        endValue = end
        invalidate()
    }
}
