package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

internal class FriendUnLikeSuccess(private val page: HomeFmPage) : (String) -> Unit {
    override fun invoke(s: String) {
        page.friendData[page.friendClickPosition].like = false
        // like is cleared first; likes goes down only when positive, payload "0".
        if (page.friendData[page.friendClickPosition].likes > 0) {
            page.friendData[page.friendClickPosition].likes--
        }
        page.friendAdapter?.notifyItemChanged(page.friendClickPosition, "0")
    }
}
