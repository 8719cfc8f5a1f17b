/*
 * This Glide target shares the activity's article to sharePlatform once the image load finishes.
 * On success it compresses the loaded bitmap through GlideUtils; on failure it logs the error and
 * decodes the login_icon resource instead. Both paths pass that bitmap, the activity's share
 * title, text, URL, image, ids and channel fields to ShareHelps.share with type 3. When a stored
 * token is present, they then call getShareTaskMsg, and finally they dismiss the dialog.
 */
package com.veldazo.longyou.ui.activity.news.news_details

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

class WebPhotoBitmapTarget(
    private val sharePlatform: String,
    private val activity: NewsDetailsActivity,
    private val dialog: Dialog,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = GlideUtils.compressBitmap(resource)
        ShareHelps.share(sharePlatform, 3, activity.shareTitle, activity.shareText, activity.shareUrl, activity.shareImage, bitmap, activity.ids, activity.channelClassId, activity.channelClassName)
        // Because of toString, a token that decodes to null arrives as the text "null", and that
        // text is what skips getShareTaskMsg.
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            activity.getShareTaskMsg()
        }
        dialog.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        LogUtils.e("-----------分享图片链接转Bitmap失败")
        val bitmap =
            BitmapFactory.decodeResource(activity.resources, R.mipmap.login_icon)
        ShareHelps.share(sharePlatform, 3, activity.shareTitle, activity.shareText, activity.shareUrl, activity.shareImage, bitmap, activity.ids, activity.channelClassId, activity.channelClassName)
        // A toString result is never null, so the first check always passes and only the "null"
        // text comparison decides.
        if (MkvConfig.loginMsg.decodeString("token").toString() != null && MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            activity.getShareTaskMsg()
        }
        dialog.dismiss()
    }

}
