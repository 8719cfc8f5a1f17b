/*
 * Logs an empty result and tells the refresh layout that no more data can be loaded.
 */
package com.veldazo.longyou.ui.activity.home_more

import com.veldazo.longyou.utils.LogUtils

class HomeMoreEmptyCallback(private val activity: HomeMoreActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        LogUtils.e("---------------没有数据了")
        activity.binding.refreshData.finishLoadMoreWithNoMoreData()
    }

}
