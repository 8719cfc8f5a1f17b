/*
 * Glide target that turns a downloaded share image into a share on the chosen platform. When the
 * bitmap arrives, it is compressed and passed to ShareHelps with the activity's share title, text,
 * URL and image. The page's clickCallback is then told the platform with code 200, and the dialog
 * is dismissed. A failed load runs the same path with the app icon.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldazo.longyou.R
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.LogUtils

internal class WebPhotoBitmapTarget(
    private val sharePlatform: String,
    private val activity: NewAppletActivity,
    private val dialog: Dialog
) : CustomTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        val bitmap = GlideUtils.compressBitmap(resource)
        val result = ShareHelps.share(
            sharePlatform,
            3,
            activity.shareTitle,
            activity.shareText,
            activity.shareUrl,
            activity.shareImage,
            bitmap
        )

        LogUtils.e("------------------分享状态：$result")

        // Code 200 is sent whatever ShareHelps returned; that result is only logged.
        val shareCallData =
            "{\"type\":\"${sharePlatform}\",\"code\":200}"
        activity.binding.appLetWeb.loadUrl("javascript:${activity.clickCallback}(${shareCallData})")
        dialog.dismiss()
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * A failed download shares the app icon in its place, as the other share targets do.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        onResourceReady(BitmapFactory.decodeResource(activity.resources, R.mipmap.login_icon), null)
    }
}
