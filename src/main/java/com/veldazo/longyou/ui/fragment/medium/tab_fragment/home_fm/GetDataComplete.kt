/*
 * Completion callback for a page data fetch: it ends the pull-to-refresh animation on the page's
 * refresh layout and hides the loading view, whatever the result was.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import android.view.View

class GetDataComplete(
    private val page: HomeFmPage,
) : () -> Unit {
    override fun invoke() {
        page.binding.refreshData.finishRefresh()
        page.binding.loadingView.visibility = View.GONE
    }
}
