/*
 * Connects a ShareTaskBean ResultBuilder to three callbacks: success and empty do nothing, and
 * failure shows the message as a toast.
 */
package com.veldazo.longyou.ui.activity.view_live

import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.network.help.ResultBuilder

object ShareTaskConfig : (ResultBuilder<ShareTaskBean>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<ShareTaskBean>) {
        resultBuilder.apply {
            onSuccess = ShareTaskSuccess
            onFailed = ShareTaskFailed
            onDataEmpty = ShareTaskEmpty
        }
    }
}
