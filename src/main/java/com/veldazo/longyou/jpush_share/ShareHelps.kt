/*
 * Builds a ShareParams for one target platform from the caller's content and hands it to
 * JShareInterface.share, which reports the outcome later through a PlatActionListener. share fills
 * in title, text, link and image according to the platform name, while sharImg sets only a local
 * image path. In share, the listener closures capture that call's own arguments and ShareParams,
 * so analytics events written on completion or cancel use the title and link actually sent, and a
 * toast reports success or failure. platformName is the only state kept between calls.
 */
package com.veldazo.longyou.jpush_share

import android.graphics.Bitmap

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import cn.jiguang.share.weibo.SinaWeibo

import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.LogUtils

import unnamed.ToastUtils

object ShareHelps {
    /**
     * Callbacks read the share() argument when they fire, not this field, so a later share() does
     * not change which branch an earlier callback takes.
     */
    var platformName = ""


    /**
     * Platform names are compared with the Name constants of SinaWeibo, Wechat, WechatMoments and
     * QQ; any other string leaves only shareType set before the request is sent. ids,
     * channelClassId and channelClassName feed only the analytics events and default to empty
     * strings.
     */
    fun share(sharePlatform: String, shareType: Int, title: String, text: String, url: String, image: String, bitmap: Bitmap?, ids: String = "", channelClassId: String = "", channelClassName: String = ""): Boolean {
        val shareParams = ShareParams()
        // The field is overwritten on every call and the when below switches on it; nothing runs
        // in between, so there it equals sharePlatform.
        platformName = sharePlatform
        shareParams.shareType = shareType

        when (platformName) {
            SinaWeibo.Name -> {
            }
            Wechat.Name -> {
                // For Wechat and WechatMoments, content fields are filled only when shareType is
                // 3; any other type reaches JShareInterface with nothing but shareType set. The
                // image goes as bitmap data, which may be null.
                when (shareType) {
                    3 -> {
                        shareParams.title = title
                        shareParams.text = text
                        shareParams.url = url
                        shareParams.imageData = bitmap
                    }
                }

            }
            WechatMoments.Name -> {
                when (shareType) {
                    3 -> {
                        LogUtils.e("-------------------朋友圈分享标题:$title")
                        shareParams.title = title
                        shareParams.text = text
                        shareParams.url = url
                        shareParams.imageData = bitmap
                    }
                }

            }
            // QQ, unlike the WeChat branches, takes fields for every shareType and sends the image
            // as the image URL string, ignoring bitmap.
            QQ.Name -> {
                // QQ titles are cut to at most 30 characters
                var newTitle = title;
                // substring counts UTF-16 units, so a 45-unit title keeps units 0 to 29, while a
                // 30-unit title passes unchanged.
                if (title.length > 30) {
                    newTitle = title.substring(0, 30)
                }
                shareParams.title = newTitle
                shareParams.text = text
                shareParams.url = url
                shareParams.imageUrl = image
            }
        }

        LogUtils.e("--------------分享平台:$platformName---")
        LogUtils.e("--------------分享标题:${shareParams.title}")
        LogUtils.e("--------------分享数据:${shareParams.url}")

        // The listener is an anonymous object created per call, so each request gets its own
        // callbacks and captured values.
        JShareInterface.share(platformName, shareParams, object : PlatActionListener {
            override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                // hashCode() here is the listener object's, which tells apart the callbacks of
                // overlapping shares in the log.
                LogUtils.e("--------分享成功------" + hashCode() + "----" + action + "----")
                ToastUtils.showShortToast("分享成功")
                // Analytics go only to QQ, Wechat and WechatMoments; a successful share elsewhere
                // shows the toast and records no event.
                when (sharePlatform) {
                    QQ.Name -> {
                        GsManagerUtils.buryingPoint("A0022", "分享到QQ成功", "qq", "新闻详情页", shareParams.url.toString(), null, null, ids, channelClassId, channelClassName, shareParams.title.toString(), "C01", null, null)
                    }
                    Wechat.Name -> {
                        GsManagerUtils.buryingPoint("A0022", "分享到微信成功", "微信", "新闻详情页", shareParams.url.toString(), null, null, ids, channelClassId, channelClassName, shareParams.title.toString(), "C01", null, null)

                    }
                    WechatMoments.Name -> {
                        GsManagerUtils.buryingPoint("A0022", "分享到朋友圈成功", "朋友圈", "新闻详情页", shareParams.url.toString(), null, null, ids, channelClassId, channelClassName, shareParams.title.toString(), "C01", null, null)
                    }
                }
            }

            override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                LogUtils.e("--------分享失败------${platform?.name}---$action----$errorCode-----")
                // Logs the bitmap's byte size, or null when the caller passed none, alongside the
                // failure.
                LogUtils.e("--------分享失败------bitmapSize:${bitmap?.byteCount}")
                // Exceptions from showing the toast are caught so the callback returns normally;
                // here they are dropped without a log, while sharImg logs them.
                try {
                    when (errorCode) {
                        // Code 40009 gets a prompt to install the client named by platform?.name,
                        // which the template renders as "null" when platform is null; every other
                        // code shows a generic failure toast.
                        40009 -> {
                            ToastUtils.showShortToast("请先安装${platform?.name}客户端")
                        }
                        else -> {
                            ToastUtils.showShortToast("分享失败")
                        }
                    }
                } catch (e: Exception) {
                }

            }

            override fun onCancel(platform: Platform?, action: Int) {
                LogUtils.e("--------取消分享------${platform?.name}---$action")
                // Cancellation is recorded for Wechat and WechatMoments only; QQ and other cancels
                // are just logged.
                when (sharePlatform) {
                    Wechat.Name -> {
                        GsManagerUtils.buryingPoint("A0022", "分享到微信成功", "微信", "新闻详情页", shareParams.url.toString(), null, null, ids, channelClassId, channelClassName, shareParams.title.toString(), "C01", null, null)

                    }
                    WechatMoments.Name -> {
                        GsManagerUtils.buryingPoint("A0022", "分享到朋友圈成功", "微信朋友圈", "朋友圈详情页", shareParams.url.toString(), null, null, ids, channelClassId, channelClassName, shareParams.title.toString(), "C01", null, null)
                    }
                }
            }
        })

        // true is returned as soon as the request is handed off, before any callback runs, so it
        // says nothing about whether the share succeeded.
        return true
    }

    /**
     * Shares a local image file: each handled platform except SinaWeibo gets only imagePath, and
     * no title, text or analytics are sent; the result reaches the user by toast and log, not by a
     * return value.
     */
    fun sharImg(SharePlatform: String, shareType: Int, ImagePath: String) {
        val shareParams = ShareParams()
        shareParams.shareType = shareType

        when (SharePlatform) {
            SinaWeibo.Name -> {

            }
            Wechat.Name -> {
                shareParams.imagePath = ImagePath
            }
            WechatMoments.Name -> {
                shareParams.imagePath = ImagePath
            }
            QQ.Name -> {
                shareParams.imagePath = ImagePath
            }
        }

        JShareInterface.share(SharePlatform, shareParams, object : PlatActionListener {
            override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                LogUtils.e("--------分享成功------" + hashCode() + "----" + action + "----")
                ToastUtils.showShortToast("分享成功")
            }

            override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                try {
                    when (errorCode) {
                        40009 -> {
                            ToastUtils.showShortToast("请先安装${platform?.name}客户端")
                        }
                        else -> {
                            ToastUtils.showShortToast("分享失败")
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e("------------------" + e.message)
                }

                // The failure log is written after the toast, and the platform hash code falls
                // back to 0 when platform is null.
                LogUtils.e("--------分享失败------${platform?.name}---$action----$errorCode-----${platform?.hashCode() ?: 0}")
            }

            override fun onCancel(platform: Platform?, action: Int) {
                LogUtils.e("--------取消分享------" + platform?.name + "---" + action)
            }
        })
    }


}
