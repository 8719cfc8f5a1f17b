/*
 * Tells the page's refreshData layout that no more data remains; the string is unused.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

internal class FriendListNoMore(private val page: HomeFmPage) : (String) -> Unit {
    override fun invoke(s: String) {
        page.binding.refreshData.finishLoadMoreWithNoMoreData()
    }
}
