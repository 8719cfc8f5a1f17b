/*
 * Result setup for the share task request. Success goes to VpPlayFmShareTaskSuccess, a failure
 * shows a toast, and empty data is ignored.
 */
package com.veldazo.longyou.ui.activity.vp_video.fm

import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.network.help.ResultBuilder

internal typealias ShareTaskResultHandler = ResultBuilder<ShareTaskBean>.() -> Unit

// 分享任务请求的结果回调
internal val shareTaskResultHandler: ShareTaskResultHandler = {
    onSuccess = VpPlayFmShareTaskSuccess
    onFailed = shareTaskFailed
    onDataEmpty = shareTaskEmpty
}
