/*
 * Sets the share-task request callbacks: success and empty results do nothing, and a failure shows
 * its message as a short toast.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.ShareTaskBean
import com.veldazo.longyou.network.help.ResultBuilder
import unnamed.ToastUtils

object ShareTaskCollector : Function1<ResultBuilder<ShareTaskBean>, Unit> {
    override fun invoke(builder: ResultBuilder<ShareTaskBean>) {
        builder.setOnSuccess {

        }
        builder.setOnFailed { p1, p2 ->
            ToastUtils.showShortToast(p2)
        }
        builder.setOnDataEmpty {

        }
    }

}
