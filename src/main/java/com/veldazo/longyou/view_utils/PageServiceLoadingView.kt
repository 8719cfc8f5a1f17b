/*
 * A ProgressBar that draws the loading icon centered over what ProgressBar itself draws.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import com.veldazo.longyou.R
import kotlin.math.min

class PageServiceLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ProgressBar(context, attrs) {

    private val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.page_loading_icon)
    val radius = min(this.width.toFloat(), this.height.toFloat()) / 2
    val centerX = this.width / 2
    val centerY = this.height / 2
    private val paint: Paint = Paint().apply {
        color = Color.RED
        strokeWidth = 10F
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // super.onDraw runs first, so the icon lies on top. The view center uses float division
        // and the bitmap's half size uses integer division.
        canvas?.drawBitmap(
            bitmap,
            (this.width / 2F) - bitmap.width / 2,
            (this.height / 2F) - bitmap.height / 2,
            null
        )
    }
}
