/*
 * Draws one navigation bar item in four layers: a white shadowed background, a bottom-aligned
 * title, an icon loaded from a URL, and an optional red dot. onDraw paints them in that order, so
 * later layers cover earlier ones. The background and the icon need the bitmap from
 * loadImageFromUrl. The icon's height is placed using the text bounds that canvasText measures, so
 * the text must be drawn before the icon. isShowProtrusion, isShowTip and setTextStrColor only
 * store values and do not invalidate, so their changes show at the next redraw, for example after
 * an image load finishes.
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
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils

class NavBarItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) :
    View(context, attrs, def) {

    private var glideRequest: RequestManager = Glide.with(context)
    private val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.RED
        // The text size comes from the stored "fontSize" scale by exact float match: 0.8 gives
        // 10dp, 1 gives 12dp, 1.1 gives 14dp and 1.2 gives 16dp. A value of 0 (not set) or any
        // other value gives 12dp. The setting is read only once, when the view is built, so a
        // later change affects new views only.
        textSize = when (MkvConfig.setFontSize.decodeFloat("fontSize") == 0F) {
            false -> when (MkvConfig.setFontSize.decodeFloat("fontSize")) {
                0.8f -> DisplayUtils.dip2pxByFloat(10F)
                1f -> DisplayUtils.dip2pxByFloat(12F)
                1.1F -> DisplayUtils.dip2pxByFloat(14F)
                1.2F -> DisplayUtils.dip2pxByFloat(16F)
                else -> DisplayUtils.dip2pxByFloat(12F)
            }

            true -> DisplayUtils.dip2pxByFloat(12F)
        }
    }
    private var title = ""
    /**
     * Filled by getTextBounds in canvasText on every draw. canvasIcon reads its height afterwards
     * to lift the icon above the text.
     */
    private val textRounds = Rect()

    private var imageBitmap: Bitmap? = null
    private var canvasW = 0F
    private var canvasH = 0F
    private var centerX = 0F
    private var centerY = 0F
    /**
     * The y of the background's top edge, 18dp below the top of the view. Everything below it is
     * filled.
     */
    private var lineHeight: Float = DisplayUtils.dip2pxByFloat(18F)
    /**
     * Chooses between the curved-bump background and icon position and the flat ones.
     */
    private var isShowProtrusion: Boolean = false
    private var isShowTip: Boolean = false


    private var path = Path()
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

    private val tipPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.RED
        strokeWidth = 4F
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasW = w.toFloat()
        canvasH = h.toFloat()
        // Integer division before the conversion, so for an odd size the center falls half a pixel
        // to the left or top.
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            canvasBj(it)
            canvasText(it)
            canvasIcon(it)
            canvasTip(it)
        }
    }

    private fun canvasTip(canvas: Canvas) {
        // 绘制提示红点
        if (isShowTip) {
            // A dot of radius 10px, placed 10dp right of and 6dp above the center, drawn last so
            // it sits over the icon.
            canvas.drawCircle(
                centerX + (DisplayUtils.dip2px(10)),
                centerY - (DisplayUtils.dip2px(6)),
                10f,
                tipPaint
            )
        }
    }

    private fun canvasBj(canvas: Canvas) {
        imageBitmap?.let {
            // A recycled bitmap is skipped, which leaves no background at all for that frame.
            if (!it.isRecycled) {
                path.reset()
                // 绘制纵向凸起
                if (isShowProtrusion) {
                    path.moveTo(0F, lineHeight)
                    // With the bump, the flat edge stops at centerX - width. The curve's first
                    // control point equals that start, its second is at (centerX, -lineHeight/2)
                    // above the top edge, and it ends at centerX + width. The bump is symmetric
                    // and twice the icon's width: with centerX 100 and a 40px icon it spans x 60
                    // to 140.
                    path.lineTo(centerX - it.width, lineHeight)
                    path.cubicTo(
                        centerX - it.width, lineHeight,
                        centerX, -lineHeight / 2,
                        centerX + it.width, lineHeight
                    )
                    path.lineTo(canvasW, lineHeight)
                    path.lineTo(canvasW, canvasH)
                    path.lineTo(0F, canvasH)
                    path.close()
                    canvas.drawPath(path, pathPaint)
                } else {
                    // Without the bump, the background is a plain rectangle from lineHeight down
                    // to the bottom.
                    path.moveTo(0F, lineHeight)
                    path.lineTo(canvasW, lineHeight)
                    path.lineTo(canvasW, canvasH)
                    path.lineTo(0F, canvasH)
                    path.close()
                    canvas.drawPath(path, pathPaint)
                }
            }
        }
    }

    private fun canvasIcon(canvas: Canvas) {
        // The icon is scaled to its own width and height and centered horizontally. With the bump,
        // its bottom sits two text heights above the view bottom. Otherwise it sits 1.5 text
        // heights plus 2px up, with the half taken by integer division. For example, with canvasH
        // 150, text height 30 and a 40px icon, the top is at 50 with the bump and at 150 - 40 - 30
        // - 15 - 2 = 63 without.
        imageBitmap?.let { bitmap ->
            if (isShowProtrusion) {
                // 创建缩放后的Bitmap对象
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    bitmap.width.toInt(),
                    bitmap.height.toInt(),
                    false
                )

                // 绘制缩放后的Bitmap对象
                if (!bitmap.isRecycled) canvas.drawBitmap(
                    scaledBitmap,
                    centerX - scaledBitmap.width / 2,
                    canvasH - scaledBitmap.height - (textRounds.height() * 2F),
                    null
                )
            } else {
                // 创建缩放后的Bitmap对象
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    bitmap.width.toInt(),
                    bitmap.height.toInt(),
                    false
                )

                // 绘制缩放后的Bitmap对象
                if (!bitmap.isRecycled) canvas.drawBitmap(
                    scaledBitmap,
                    centerX - scaledBitmap.width / 2,
                    canvasH - scaledBitmap.height - textRounds.height() - textRounds.height() / 2 - 2,
                    null
                )
            }
        }
    }

    private fun canvasText(canvas: Canvas) {
        // 绘制文本
        textPaint.getTextBounds(title, 0, title.length, textRounds)
        // The text is centered on its measured width. The baseline is half a text height plus 2px
        // above the bottom, so with canvasH 150 and text height 30 it sits at y 133.
        canvas.drawText(
            title,
            centerX - (textRounds.width() / 2),
            canvasH - (textRounds.height() / 2) - 2,
            textPaint
        )
    }

    /**
     * 通过URL加载图片并重绘
     */
    fun loadImageFromUrl(url: String) {
        // A successful load stores the bitmap and invalidates, which redraws all four layers and
        // applies any stored flags or title.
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

                // Only drops the reference and asks for no redraw.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageBitmap = null
                }
            })
    }

    fun isShowProtrusion(isShow: Boolean) {
        isShowProtrusion = isShow
    }

    fun isShowTip(showTip: Boolean) {
        isShowTip = showTip
    }

    /**
     * The color and the title are set together. The title is measured and drawn at the next
     * redraw.
     */
    fun setTextStrColor(
        color: Int, getTitle: String,
    ) {
        textPaint.color = color
        title = getTitle
    }

}
