/*
 * Configures a result builder for the info-collect request by attaching the shared success,
 * failure and empty-data handler objects.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import com.veldazo.longyou.network.help.ResultBuilder

/**
 * 信息搜集
 */
internal object PostInfoCollectCallback : Function1<ResultBuilder<String>, Unit> {
    override fun invoke(builder: ResultBuilder<String>) {
        builder.setOnSuccess(PostInfoCollectSuccess)
        builder.setOnFailed(PostInfoCollectFailed)
        builder.setOnDataEmpty(PostInfoCollectEmpty)
    }

}
