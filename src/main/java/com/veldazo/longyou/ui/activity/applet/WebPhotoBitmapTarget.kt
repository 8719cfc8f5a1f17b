/*
 * A Glide target that shares the loaded bitmap to sharePlatform with the activity's share title,
 * text, URL and image. It then reports to the H5 page and closes the dialog. A failed load runs
 * the same path with login_icon, so the dialog is dismissed either way.
 */
package com.veldazo.longyou.ui.activity.applet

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

class WebPhotoBitmapTarget(private val sharePlatform:String,private val activity: AppletActivity,private val dialog:Dialog) :
    CustomTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // The bitmap is compressed by GlideUtils before it reaches ShareHelps.share.
        val compress = GlideUtils.compressBitmap(resource)
        val shared = ShareHelps.share(
            sharePlatform,
            3,
            activity.shareTitle,
            activity.shareText,
            activity.shareUrl,
            activity.shareImage,
            compress
        )
        LogUtils.e("------------------分享状态：$shared")
        // The reply is {"type":"<platform>","code":200} whatever share returned; that result is
        // only logged.
        val s = "{\"type\":" + "\"${sharePlatform}\"" + ",\"code\":" + "200}"
        val callback = "${activity.clickCallback}"
        // The page's clickCallback is called only when it is a dotted identifier, but the dialog
        // is dismissed in both cases.
        if (callback.matches(Regex("[A-Za-z_\$][\\w\$]*(\\.[A-Za-z_\$][\\w\$]*)*"))) {
            activity.binding.appLetWeb.loadUrl("javascript:$callback($s)")
        }
        dialog.dismiss()
    }
    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * A failed download shares the app icon in its place, as the other share targets do.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        onResourceReady(BitmapFactory.decodeResource(activity.resources, R.mipmap.login_icon), null)
    }
}
