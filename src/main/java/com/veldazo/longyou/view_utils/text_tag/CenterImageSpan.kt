package com.veldazo.longyou.view_utils.text_tag

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image in a line of text, centred on the text's height rather than sitting on its baseline.
 * The drawable's bounds give its size and offset.
 */
class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            val center = (font.ascent + font.descent) / 2
            val half = (bounds.bottom - bounds.top) / 2
            fm.ascent = minOf(font.ascent, center - half)
            fm.top = fm.ascent
            fm.descent = maxOf(font.descent, center + half)
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val font = paint.fontMetricsInt
        val transY = y + (font.ascent + font.descent) / 2 - (d.bounds.top + d.bounds.bottom) / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
