/*
 * Tells the page's refreshData layout that its refresh has finished.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

internal class ActivityFinishRefresh(private val page: HomeFmPage) : () -> Unit {
    override fun invoke() {
        page.binding.refreshData.finishRefresh()
    }
}
