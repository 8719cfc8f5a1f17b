/*
 * Glide target for sharing. Once the share image loads it is compressed and passed to ShareHelps
 * with the page's share title, text, url and image for the chosen platform, and then the share
 * dialog is dismissed. A failed load goes down the same path with the app icon, so the dialog
 * closes in both cases.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldazo.longyou.R
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.utils.GlideUtils

class HomeFmShareTarget(
    private val sharePlatform: String,
    private val page: HomeFmPage,
    private val dialog: Dialog,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = GlideUtils.compressBitmap(resource)
        ShareHelps.share(
            sharePlatform,
            3,
            page.shareTitle,
            page.shareText,
            page.shareUrl,
            page.shareImage,
            bitmap
        )
        // The dialog is closed only here, so it stays open until the image or its fallback has
        // been handed to the share call.
        dialog.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * A failed download shares the app icon in its place, as the other share targets do.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        onResourceReady(BitmapFactory.decodeResource(page.resources, R.mipmap.login_icon), null)
    }
}
