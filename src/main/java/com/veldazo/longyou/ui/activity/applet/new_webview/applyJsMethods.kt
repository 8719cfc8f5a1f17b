package com.veldazo.longyou.ui.activity.applet.new_webview

import android.Manifest
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import com.veldazo.longyou.ui.activity.applet.applet_util.AppLetUtil
import com.veldazo.longyou.utils.LogUtils
import unnamed.ToastUtils

/**
 * The page's share: opens the share dialog with the share settings of the page.
 */
fun applyShare(activity: NewAppletActivity) {
    activity.showShareDialog()
}

/**
 * The page's setShareConfig: what the share dialog sends from now on.
 */
fun applySetShareConfig(activity: NewAppletActivity, userAppLetBean: AppLetUserInfo) {
    activity.shareTitle = userAppLetBean.shareTitle.toString()
    activity.shareText = userAppLetBean.shareDesc.toString()
    activity.shareUrl = userAppLetBean.shareLink.toString()
    activity.shareImage = userAppLetBean.shareImageUrl.toString()
}

/**
 * The page's setTitle: shown in the top bar.
 */
fun applySetTitle(activity: NewAppletActivity, userAppLetBean: AppLetUserInfo) {
    activity.binding.topView.topMiddleTv.text = userAppLetBean.title
}

/**
 * The page's geolocation: with location on, asks for the permission and answers the page's
 * callback with the position; otherwise opens the location settings.
 */
fun applyGeolocation(activity: NewAppletActivity, userAppLetBean: AppLetUserInfo) {
    if (AppLetUtil.isLocationProviderEnabled()) {
        activity.positionCallback = userAppLetBean.callback
        activity.getPermission(userAppLetBean.callback)
    } else {
        AppLetUtil.openLocationServer(activity)
    }
}

/**
 * Alipay's answer goes to the activity's pay handler. Runs off the main thread: payV2 waits for it.
 */
fun payWithAlipay(activity: NewAppletActivity, userAppLetBean: AppLetUserInfo) {
    val result = PayTask(activity).payV2(userAppLetBean.alipayOrderNo, true)
    val message = Message()
    message.what = activity.SDK_PAY_FLAG
    message.obj = result
    activity.mHandler.handleMessage(message)
}

fun alipayNotInstalled() {
    //客户端没有安装支付宝，请先安装支付宝
    ToastUtils.showShortToast("请先安装支付宝")
}

/**
 * The page's downloadFile without the storage permission: asks for it, then downloads.
 */
fun applyDownloadPermissionDenied(activity: NewAppletActivity, userAppLetBean: AppLetUserInfo) {
    PermissionX.init(activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "权限告知:需要您同意以下权限,用于存储下载的相关文件", "继续申请", "取消")
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                activity.jsSdkDownLoad(userAppLetBean)
            } else {
                LogUtils.e("----------您拒绝了如下权限：$deniedList")
            }
        }
}
