package com.veldazo.longyou.ui.activity.authentication.user_authentication.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import com.veldazo.longyou.R

/**
 * The camera preview, clipped to a rounded rectangle of textureRadius; turnRound() clips it to a
 * circle once it has its final size.
 */
class RoundTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs) {

    private var radius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextureView)
        radius = a.getDimension(R.styleable.RoundTextureView_textureRadius, 0f)
        a.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = radius > 0f
    }

    fun turnRound() {
        val lp = layoutParams
        val size = if (lp != null && lp.width > 0 && lp.height > 0) minOf(lp.width, lp.height) else minOf(width, height)
        radius = size / 2f
        clipToOutline = true
        invalidateOutline()
    }
}
