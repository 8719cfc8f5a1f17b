/*
 * Registers the share-task callbacks on a ResultBuilder; success and empty do nothing, so only a
 * failed response shows the user anything.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.network.help.ResultBuilder

/**
 * 【SquareMsgDetailsActivity 分享任务】配置分享任务请求的状态回调。
 */
object ShareTaskResultHandler : (ResultBuilder<ShareTaskBean>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<ShareTaskBean>) {
        resultBuilder.setOnSuccess(ShareTaskSuccessHandler)
        resultBuilder.setOnFailed(ShareTaskFailedHandler)
        resultBuilder.setOnDataEmpty(ShareTaskEmptyHandler)
    }
}
