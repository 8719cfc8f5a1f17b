/*
 * BottomBarItemView draws a bottom-bar item on a Canvas: a white band with a shadow fills the
 * lowest 150 px, a title sits near the bottom edge, and an optional bitmap icon sits above the
 * title. When isShow is true and there is a bitmap, the band rises into a curved hump around the
 * icon, and the icon is drawn a little higher. setTextContent, setBottomBitmap, showTipView and
 * loadImageFromUrl each only store state and call invalidate, so onDraw reads the fields on the
 * next pass. onMeasure stores the measured height, which sets how high the hump's control point
 * goes.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils

class BottomBarItemView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * When true and a bitmap is set, onDraw adds the red dot.
     */
    private var isShowTip: Boolean = false
    /**
     * Picks both the band shape (flat or humped) and the icon's vertical offset in onDraw.
     */
    private var isShow: Boolean = false
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
        strokeWidth = 2f
        // Blur radius 10 with zero offsets spreads the shadow evenly around the band's edge.
        setShadowLayer(10f, 0F, 0F, ColorUtils.getColor(R.color.line_color))
        strokeCap = Paint.Cap.ROUND
    }
    private val paintText: Paint = Paint().apply {
        textSize = DisplayUtils.dip2pxByFloat(14f)
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.RED
    }
    private val paintTip: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.RED
    }
    /**
     * Stays 0 until the first measure pass, which leaves the hump's control point at y = 0.
     */
    private var canvasHeight: Int = 0

    /**
     * Reused on every draw and reset at the start of onDraw, so no path is allocated per frame.
     */
    val path = Path()
    private val textRounds: Rect = Rect()
    private var title: String = ""

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        canvasHeight = measuredHeight
    }

    /**
     * While null, onDraw skips the icon and the red dot, and draws no band at all in isShow mode.
     */
    var bitmap: Bitmap? = null

    /**设置文字内容*/
    fun setTextContent(str: String, strColor: Int, isShow: Boolean) {
        paintText.color = strColor
        this.title = str;
        this.isShow = isShow;
        invalidate()
    }

    fun setBottomBitmap(myBitmap: Bitmap, textColor: Int) {
        this.bitmap = myBitmap
        paintText.color = textColor
        invalidate()
    }

    /**设置小红点*/
    fun showTipView(tipView: Boolean) {
        isShowTip = tipView
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Measured first because the title, icon and red dot positions all depend on the text
        // height.
        paintText.getTextBounds(title, 0, title.length, textRounds)
        path.reset()
        // Flat band: a full-width rectangle from height - 150 to the bottom. For example, with
        // height 200 it spans y = 50 to 200.
        if (!isShow) {
            path.moveTo(0f, height - 150f)
            path.lineTo(width.toFloat(), height - 150f)
            path.lineTo(width.toFloat(), height.toFloat())
            path.lineTo(0f, height.toFloat())
            path.close()
            canvas.drawPath(path, paint)
        } else {
            // The hump runs from width/2 - bitmap width to width/2 + bitmap width, with its
            // control point above the view top at -canvasHeight/6. For example, width 300 and a 60
            // px bitmap give a hump from x = 90 to 210.
            if (bitmap != null) {
                path.moveTo(0F, height - 150f)
                path.lineTo(width / 2 - bitmap?.width!!.toFloat(), height - 150f)
                path.quadTo(
                    (width / 2).toFloat(),
                    -canvasHeight.toFloat() / 6,
                    width / 2 + bitmap?.width!!.toFloat(),
                    height - 150f
                )
                path.lineTo(width.toFloat(), height - 150f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(0F, height.toFloat())
                canvas.drawPath(path, paint)
            }
        }
        // Centred horizontally; the baseline sits half a text height above the bottom edge.
        canvas.drawText(
            title,
            width / 2f - textRounds.width() / 2,
            height.toFloat() - textRounds.height() / 2,
            paintText
        )
        // Icon top is height - bitmapHeight - 2*textHeight + 5. For example, height 200, a 60 px
        // icon and 20 px text give y = 105; the other branch gives 200 - 60 - 20 - 10 = 110.
        if (isShow) {
            if (bitmap != null) {
                canvas.drawBitmap(
                    bitmap!!,
                    (width / 2).toFloat() - bitmap?.width!! / 2,
                    height.toFloat() - bitmap?.height!! - textRounds.height() * 2 + 5,
                    null
                )
            }
        } else {
            if (bitmap != null) {
                canvas.drawBitmap(
                    bitmap!!,
                    (width / 2).toFloat() - bitmap?.width!! / 2,
                    height.toFloat() - bitmap?.height!! - textRounds.height() - textRounds.height() / 2,
                    null
                )
            }
        }
        canvas.drawPoint(width / 2f, height / 2f, paint)
        // 小红点
        if (isShowTip && bitmap != null) {
            canvas.drawCircle(
                (width / 2).toFloat() + bitmap?.width!! / 2,
                height.toFloat() - bitmap?.height!! - textRounds.height() - textRounds.height() / 2,
                10F,
                paintTip
            )
        }
    }

    /**
     * Only a finished load replaces the bitmap. onLoadCleared drops it if it is still the loaded one.
     */
    fun loadImageFromUrl(url: String) {
        // Glide ties the request to this view's context; a finished load replaces any bitmap from
        // setBottomBitmap but keeps the text colour.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                // Holds the bitmap this target delivered, so that a clear leaves a bitmap set
                // later by another call untouched.
                private var loaded: Bitmap? = null

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    loaded = resource
                    this@BottomBarItemView.bitmap = resource
                    invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (loaded != null && this@BottomBarItemView.bitmap === loaded) {
                        this@BottomBarItemView.bitmap = null
                        invalidate()
                    }
                    // Reset so that a later clear on this target cannot match a bitmap it no
                    // longer owns.
                    loaded = null
                }
            })
    }
}
