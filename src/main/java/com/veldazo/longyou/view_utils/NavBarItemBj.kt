/*
 * Draws a white, shadowed background for a navigation bar item: a flat top edge with a curved bump
 * rising in the middle, filled down to the bottom of the view. The bump's width comes from a
 * bitmap loaded through Glide in loadImageFromUrl, so onDraw paints nothing until that load
 * succeeds. onSizeChanged stores the center that places the bump, so the shape is only right once
 * the view has been laid out.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils

class NavBarItemBj @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) :
    View(context, attrs, def) {


    /**
     * Set by the Glide callback. Only its width is read here, to size the bump, and while it is
     * null the whole background is skipped.
     */
    private var imageBitmap: Bitmap? = null
    private var canvasW = 0F
    private var canvasH = 0F
    private var centerX = 0F
    private var centerY = 0F


    // 底边线高度与凸起偏移
    private var lineMovePosition = DisplayUtils.dip2pxByFloat(12F)
    /**
     * Used negated as the y of the curve's second control point, which puts the pull of the bump
     * above the view's top edge (y = 0).
     */
    private var lineMovePositions = DisplayUtils.dip2pxByFloat(13F)


    private var path = Path()
    /**
     * Fill paint with a shadow of radius 10 and no offset, so the shadow spreads evenly around the
     * whole outline.
     */
    private val pathPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
        strokeWidth = 2F
        setShadowLayer(
            10F,
            0F,
            0F,
            ColorUtils.getColor(R.color.line_color)
        )
        strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasW = w.toFloat()
        canvasH = h.toFloat()
        // The division is done on Int before the conversion, so an odd width of 101 gives a center
        // of 50.0, not 50.5.
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvasBj(canvas)
    }

    private fun canvasBj(canvas: Canvas?) {
        // 绘制纵向凸起
        imageBitmap?.let {
            // The path is a reused field, so it must be reset each frame or every draw would add
            // another outline to it.
            path.reset()
            path.moveTo(0F, lineMovePosition)
            // A straight line to where the bump starts. it.width / 2 is integer division. For
            // example, with centerX 100, a 40px bitmap and lineMovePosition 36px (12dp at 3x), the
            // bump starts at x = 100 - 20 - 36 = 44.
            path.lineTo(
                (centerX - it.width / 2) - lineMovePosition,
                lineMovePosition
            )
            // The curve ends at centerX + width/2 + lineMovePosition (156 in the example above).
            // Its first control point is at centerX - width (60) and its second is at (centerX,
            // -lineMovePositions). The control points are not mirrored, so the bump is not
            // symmetric about the center.
            path.cubicTo(
                centerX - it.width,
                lineMovePosition,
                centerX,
                -lineMovePositions,
                (centerX + it.width / 2) + lineMovePosition,
                lineMovePosition
            )
            // After the bump, the path runs to the right edge, down to the bottom and back, so the
            // area below the top line is filled.
            path.lineTo(getWidth().toFloat(), lineMovePosition)
            path.lineTo(getWidth().toFloat(), getHeight().toFloat())
            path.lineTo(0F, getHeight().toFloat())
            path.close()
            canvas?.drawPath(path, pathPaint)
        }
    }


    /**
     * 通过URL加载图片并重绘
     */
    fun loadImageFromUrl(url: String) {
        // Each call starts a new load with a new target. A successful load stores the bitmap and
        // requests a redraw, which makes the background appear.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 处理加载完成的 Bitmap
                    imageBitmap = resource
                    invalidate()
                }

                // Only drops the reference and asks for no redraw, so the last drawn frame stays
                // until the view is next invalidated.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageBitmap = null
                }
            })
    }

}
