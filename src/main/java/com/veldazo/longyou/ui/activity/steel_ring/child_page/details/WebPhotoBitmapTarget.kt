/*
 * Takes a bitmap that Glide loads for sharing and passes it to the share helper together with the
 * details activity's share fields. On success the image is compressed first, while a failed load
 * falls back to a bundled mipmap image. Either way, a user with a stored token also triggers the
 * activity's share task, and the dialog is closed.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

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
    private val context: SquareMsgDetailsActivity,
    private val dialog: Dialog,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        //压缩图片
        val compressBitmap: Bitmap = GlideUtils.compressBitmap(resource)
        shareFour(sharePlatform, compressBitmap)
        // toString turns a missing token into the text null, so this one comparison skips both a
        // missing token and a stored string null.
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            //执行分享任务
            context.getShareTaskMsg()
        }
        // The dialog closes only after the share has been started, on both the success and the
        // failure path.
        dialog.dismiss()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        LogUtils.e("-----------分享图片链接转Bitmap失败")
        //拿到图片得Bitmap
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.login_icon)
        shareFour(sharePlatform, bitmap)
        // Same token check as on success, written as two explicit comparisons.
        if (MkvConfig.loginMsg.decodeString("token") != null && MkvConfig.loginMsg.decodeString("token") != "null") {
            //执行分享任务
            context.getShareTaskMsg()
        }
        dialog.dismiss()
    }

    private fun shareFour(shareCase: String, bitmap: Bitmap?) {
        ShareHelps.share(
            shareCase, 3, context.shareTitle, context.shareText,
            context.shareUrl, context.shareImage, bitmap,
            context.id,
            context.channelClassId, context.channelClassName
        )
    }
}
