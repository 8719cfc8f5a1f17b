/*
 * CustomImageView loads an image from a URL with Glide, asking for a 300×300 decode and caching it
 * on disk. Once the view has been laid out, it rewrites its own layout params so that one side
 * keeps its current size and the other follows the image's aspect ratio. Changing the layout
 * params starts a new layout pass with the new size.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class CustomImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun loadImage(url: String) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(300, 300)
            .into(object : DrawableImageViewTarget(this) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The superclass sets the drawable on the view before the view is resized.
                    super.onResourceReady(resource, transition)
                    // A picture from the memory cache can come before the first layout, while the
                    // view's sides are still 0; the sizes are taken once it is laid out.
                    doOnLayout { adjustImageAspect(resource) }
                }

                private fun adjustImageAspect(drawable: Drawable) {
                    val aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight

                    val newWidth: Int
                    val newHeight: Int

                    // The longer side is kept. For example, a 400×300 view and an 800×600 image
                    // keep 400 px and give a height of 300. A 200×400 view and a 2:1 image keep
                    // 400 px and give a width of 800. Equal sides take the height branch.
                    if (width > height) {
                        newWidth = width
                        newHeight = (width / aspectRatio).toInt()
                    } else {
                        newWidth = (height * aspectRatio).toInt()
                        newHeight = height
                    }

                    // doOnLayout runs this at once if the view is laid out with no layout pending,
                    // otherwise once after the next layout.
                    val layoutParams = layoutParams
                    layoutParams.width = newWidth
                    layoutParams.height = newHeight
                    setLayoutParams(layoutParams)
                }
            })
    }
}
