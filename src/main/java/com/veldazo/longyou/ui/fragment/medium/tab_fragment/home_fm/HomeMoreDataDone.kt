/*
 * Load-more completion callback that ends the footer's loading state on the page's refresh layout.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

class HomeMoreDataDone(
    private val page: HomeFmPage,
) : () -> Unit {
    override fun invoke() {
        page.binding.refreshData.finishLoadMore()
    }
}
