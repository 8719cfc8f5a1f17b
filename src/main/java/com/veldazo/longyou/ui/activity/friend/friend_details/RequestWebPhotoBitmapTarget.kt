package com.veldazo.longyou.ui.activity.friend.friend_details

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldazo.longyou.R
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.utils.GlideUtils

/**
 * Compresses the loaded image and shares it using the activity's share fields. The dialog is
 * closed once the bitmap arrives or its load fails.
 */
class RequestWebPhotoBitmapTarget(
    private val sharePlatform: String,
    private val activity: FriendDetailsActivity,
    private val dialog: Dialog
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val compressBitmap = GlideUtils.compressBitmap(resource)
        ShareHelps.share(
            sharePlatform,
            3,
            activity.shareTitle,
            activity.shareText,
            activity.shareUrl,
            activity.shareImage,
            compressBitmap
        )
        dialog.dismiss()
    }

    /**
     * The bitmap is not kept after onResourceReady, so there is nothing to release here.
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
