/*
 * Marks the friendData item at friendClickPosition as liked, adds one to likes unless it is
 * negative, and refreshes only that row with payload "0".
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

internal class FriendLikeSuccess(private val page: HomeFmPage) : (String) -> Unit {
    override fun invoke(s: String) {
        page.friendData[page.friendClickPosition].like = true
        if (page.friendData[page.friendClickPosition].likes >= 0) {
            page.friendData[page.friendClickPosition].likes++
        }
        page.friendAdapter?.notifyItemChanged(page.friendClickPosition, "0")
    }
}
