/*
 * A view that takes whatever size it is given and draws a red 500 by 300 rectangle with its
 * rounded-corner area cut out, so red remains only in the four corners. onDraw draws into an
 * offscreen layer so that the SRC_OUT mode combines only with that rectangle, then restores the
 * layer onto the canvas.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MusicPlayView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private lateinit var mPaint: Paint
    private lateinit var mPaintRound: Paint
    private var widthSize: Int = 0
    private var heightSize: Int = 0
    private var rect = RectF()

    init {
        init()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Takes the spec sizes as they are, ignoring the mode, so under wrap_content the view
        // fills the space the parent offers.
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The layer bounds are the view size, so a view smaller than 500 by 300 clips the shape.
        val layerId = canvas.saveLayer(
            0f, 0f,
            width.toFloat(), height.toFloat(), mPaint
        )
        //目标图（Dst）
        rect = RectF(0f, 0f, 500f, 300f)
        mPaint.color = Color.parseColor("#FF0000")
        canvas.drawRect(rect, mPaint)
        mPaint.color = Color.parseColor("#000000")
        // SRC_OUT clears the destination wherever the source covers it, so the round rect erases
        // its own area from the red rect and leaves only the corners.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        canvas.drawRoundRect(rect, 50f, 50f, mPaint)
        // Clears the xfermode so the first drawRect of the next onDraw draws a plain fill.
        mPaint.xfermode = null
        canvas.restoreToCount(layerId)

    }


    fun init() {
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = Color.parseColor("#FF0000")
        mPaint.style = Paint.Style.FILL
        mPaintRound = Paint()
        mPaintRound.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        mPaintRound.color = Color.parseColor("#000000")
    }
}
