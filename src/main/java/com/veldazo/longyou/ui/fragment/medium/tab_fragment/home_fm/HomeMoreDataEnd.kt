/*
 * Load-more empty callback: it marks the refresh layout as having no more data and ignores the
 * message.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

class HomeMoreDataEnd(
    private val page: HomeFmPage,
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        page.binding.refreshData.finishLoadMoreWithNoMoreData()
    }
}
