/*
 * Glide target that shares VpPlayFm's current content to the given platform once an image load
 * finishes. A loaded bitmap is compressed first. If loading fails, the login_icon mipmap is
 * decoded instead, so a share goes out either way. After sharing, a stored login token also
 * triggers VpPlayFm's share task request, and the dialog passed in is dismissed.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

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

class WebPhotoBitmapTarget(
    private val sharePlatform: String,
    private val vpPlayFm : VpPlayFm,
    private val ids: String,
    private val dialog: Dialog
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        //web透传过来的图片数据进行分享
        val photoBitmap = GlideUtils.compressBitmap(resource)
        // Title, text, URL and image come from VpPlayFm's fields at the moment the load finishes;
        // 3, ids and the channel values are passed the same way in both paths.
        ShareHelps.share(
            sharePlatform,
            3,
            vpPlayFm.shareTitle,
            vpPlayFm.shareText,
            vpPlayFm.shareUrl,
            vpPlayFm.shareImage,
            photoBitmap,
            ids,
            vpPlayFm.channelClassId,
            vpPlayFm.channelClassName
        )

        //分享返回任务数据
        if (MkvConfig.loginMsg.decodeString("token")
                .toString() != null && MkvConfig.loginMsg.decodeString("token")
                .toString() != "null"
        ) {
            // decodeString can give null, and null.toString() is the text "null", so the second
            // check is what skips this request when no token is stored.
            vpPlayFm.getShareTaskMsg()
        }
        dialog.dismiss()

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // The fallback bitmap is decoded from app resources, so a failed image load still leads to
        // a share.
        val bitmap: Bitmap = BitmapFactory.decodeResource(
            vpPlayFm.resources,
            R.mipmap.login_icon
        )
        ShareHelps.share(
            sharePlatform,
            3,
            vpPlayFm.shareTitle,
            vpPlayFm.shareText,
            vpPlayFm.shareUrl,
            vpPlayFm.shareImage,
            bitmap,
            ids,
            vpPlayFm.channelClassId,
            vpPlayFm.channelClassName
        )

        //分享返回任务数据
        if (MkvConfig.loginMsg.decodeString("token")
                .toString() != null && MkvConfig.loginMsg.decodeString("token")
                .toString() != "null"
        ) {
            vpPlayFm.getShareTaskMsg()
        }
        dialog.dismiss()
    }

    /**
     * Left empty; the target keeps no reference to the bitmap after the callbacks.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
