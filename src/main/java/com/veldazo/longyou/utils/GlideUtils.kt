package com.veldazo.longyou.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.veldazo.longyou.R
import java.io.ByteArrayOutputStream

/**
 * Image loading for the pages. A model is whatever Glide takes: a url or file path, or a drawable
 * resource id. Loads for a finished activity are skipped.
 */
object GlideUtils {
    /** Share thumbnails must stay under 32 KB. */
    private const val SHARE_THUMB_BYTES = 32 * 1024
    private const val SHARE_THUMB_SIDE = 300
    /** The longest side of a single picture in a post, in dp. */
    private const val FRIEND_IMG_MAX_DP = 200f

    private fun glide(context: Context): RequestManager? {
        if (context is Activity && (context.isDestroyed || context.isFinishing)) return null
        return Glide.with(context)
    }

    fun loadImg(context: Context, url: Any?, imageView: ImageView) {
        glide(context)?.load(url)?.into(imageView)
    }

    /** A round user head, the default head while loading or when there is none. */
    fun loadUserHeadImg(context: Context, url: Any?, imageView: ImageView) {
        glide(context)?.load(url)?.circleCrop()
            ?.placeholder(R.mipmap.user_default_img)?.error(R.mipmap.user_default_img)
            ?.fallback(R.mipmap.user_default_img)?.into(imageView)
    }

    /** The logged-in user's own head, read again each time since it may change under one url. */
    fun loadMyHeadImg(context: Context, url: String?, imageView: ImageView) {
        glide(context)?.load(url)?.circleCrop()
            ?.skipMemoryCache(true)?.diskCacheStrategy(DiskCacheStrategy.NONE)
            ?.placeholder(R.mipmap.user_default_img)?.error(R.mipmap.user_default_img)
            ?.fallback(R.mipmap.user_default_img)?.into(imageView)
    }

    /** A WeChat head, round. */
    fun loadingWxImg(context: Context, url: String?, imageView: ImageView) {
        loadUserHeadImg(context, url, imageView)
    }

    /** Cropped to fill the view, with corners rounded by radius dp. */
    fun loadImgRounded(context: Context, url: Any?, imageView: ImageView, radius: Float) {
        val px = DisplayUtils.dip2px(radius)
        val request = glide(context)?.load(url) ?: return
        if (px > 0) request.transform(CenterCrop(), RoundedCorners(px)).into(imageView)
        else request.centerCrop().into(imageView)
    }

    /** A quarter-size version shows first, then the full picture. */
    fun loadImgThumbnail(context: Context, url: Any?, imageView: ImageView) {
        val manager = glide(context) ?: return
        manager.load(url).thumbnail(manager.load(url).sizeMultiplier(0.25f)).into(imageView)
    }

    /** Shown whole; the view takes the picture's proportions. */
    fun loadSizeImg(context: Context, url: Any?, imageView: ImageView) {
        imageView.adjustViewBounds = true
        glide(context)?.load(url)?.override(Target.SIZE_ORIGINAL)?.into(imageView)
    }

    /** The splash background from its downloaded file, filling the screen. */
    fun loadSplashBj(context: Context, path: String?, imageView: ImageView) {
        glide(context)?.load(path)?.centerCrop()?.dontAnimate()?.into(imageView)
    }

    /** A picture of a feedback, cropped to its cell. */
    fun loadingIdeaImg(context: Context, url: String?, imageView: ImageView) {
        loadImgRounded(context, url, imageView, 4f)
    }

    /** A picked picture in the feedback form, cropped to its cell. */
    fun showGlide(context: Context, imageView: ImageView, path: String?) {
        glide(context)?.load(path)?.centerCrop()?.into(imageView)
    }

    /** A bottom bar icon; the old icon stays until the new one is there, so the bar doesn't blink. */
    fun bottomNavbarLoadImg(context: Context, url: Any?, imageView: ImageView) {
        glide(context)?.load(url)?.placeholder(imageView.drawable)?.dontAnimate()?.into(imageView)
    }

    /** Plays the gif once. */
    fun loadGifImgOne(context: Context, resId: Int, imageView: ImageView) {
        glide(context)?.asGif()?.load(resId)?.listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                resource.setLoopCount(1)
                return false
            }
        })?.into(imageView)
    }

    /**
     * The single picture of a post, its longest side FRIEND_IMG_MAX_DP and its proportions kept.
     */
    fun loadFriendImgWidthHeight(context: Context, url: String?, imageView: ImageView) {
        glide(context)?.load(url)?.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                val w = resource.intrinsicWidth
                val h = resource.intrinsicHeight
                if (w > 0 && h > 0) {
                    val max = DisplayUtils.dip2px(FRIEND_IMG_MAX_DP)
                    val lp = imageView.layoutParams
                    if (lp != null) {
                        if (w >= h) {
                            lp.width = max
                            lp.height = max * h / w
                        } else {
                            lp.height = max
                            lp.width = max * w / h
                        }
                        imageView.layoutParams = lp
                    }
                }
                return false
            }
        })?.override(Target.SIZE_ORIGINAL)?.centerCrop()?.into(imageView)
    }

    /**
     * A copy of the bitmap for a share thumbnail: at most SHARE_THUMB_SIDE px a side and, as JPEG,
     * under 32 KB.
     */
    fun compressBitmap(bitmap: Bitmap): Bitmap {
        val ratio = minOf(1f, SHARE_THUMB_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * ratio).toInt()),
            maxOf(1, (bitmap.height * ratio).toInt()),
            true
        )
        var quality = 90
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > SHARE_THUMB_BYTES && quality > 10)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: scaled
    }
}
