/*
 * Receives the share image as a Bitmap and passes it to ShareHelps.share, together with the
 * activity's share title, text, link, image and ids. When the image loads, it is compressed before
 * sharing. When loading fails, a bundled icon is shared instead. Both paths may request share task
 * info and then dismiss the dialog last.
 */
package com.veldazo.longyou.ui.activity.view_live

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.LogUtils

/**
 * 将分享图链接加载为 Bitmap 后调用 [ShareHelps.share] 的回调目标。
 */
internal class ShareBitmapTarget(
    private val sharePlatform: String,
    private val activity: VideoLiveActivity,
    private val dialog: Dialog
) : CustomTarget<Bitmap>() {
    /**
     * No view holds the bitmap, so there is nothing to clear here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val mBitmap = GlideUtils.compressBitmap(resource)
        ShareHelps.share(sharePlatform, 3, activity.shareTitle, activity.shareText, activity.shareUrl, activity.shareImage, mBitmap, activity.id, activity.channelClassId, activity.channelClassName)
        // A null token becomes the text "null" through toString, so the share task lookup runs
        // only when a token is stored.
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            activity.getShareTaskMsg()
        }
        dialog.dismiss()
    }

    /**
     * 分享图片链接转Bitmap失败
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        LogUtils.e("-----------分享图片链接转Bitmap失败")
        // The share still goes out without the remote image because the bundled login icon takes
        // its place.
        val mBitmap = BitmapFactory.decodeResource(activity.resources, R.mipmap.login_icon)
        ShareHelps.share(sharePlatform, 3, activity.shareTitle, activity.shareText, activity.shareUrl, activity.shareImage, mBitmap, activity.id, activity.channelClassId, activity.channelClassName)
        if (MkvConfig.loginMsg.decodeString("token").toString() != null && MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            activity.getShareTaskMsg()
        }
        dialog.dismiss()
    }
}
