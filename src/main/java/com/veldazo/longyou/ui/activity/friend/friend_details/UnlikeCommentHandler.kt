/*
 * Once an unlike request returns, marks the comment at helpPosition as unliked, lowers its count
 * but never below zero, and rebinds that row.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

class UnlikeCommentHandler(
    private val activity: FriendDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.mData[activity.helpPosition].like = false
        if (activity.mData[activity.helpPosition].likes > 0) activity.mData[activity.helpPosition].likes--
        activity.mAdapter.notifyItemChanged(activity.helpPosition, "0")
    }
}
