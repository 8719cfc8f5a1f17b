/*
 * Fills friendData from a loaded list by friendPage: page 1 replaces the contents, later pages
 * append, and pages below 1 change nothing.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.bean.PlateData

internal class FriendListLoaded(private val page: HomeFmPage) : (List<PlateData>?) -> Unit {
    override fun invoke(data: List<PlateData>?) {
        when {
            page.friendPage == 1 -> {
                page.friendData.clear()
                page.friendData.addAll(data as MutableList<PlateData>)
            }
            page.friendPage > 1 -> {
                // Inserting at index size puts the new items after the existing ones.
                page.friendData.addAll(page.friendData.size, data as MutableList<PlateData>)
            }
        }
        // Runs on every page value.
        page.friendAdapter?.notifyDataSetChanged()
    }
}
