/*
 * Once a like request returns, marks the comment at helpPosition as liked, raises its count and
 * rebinds that row with the payload "0".
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

class LikeCommentHandler(
    private val activity: FriendDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.mData[activity.helpPosition].like = true
        if (activity.mData[activity.helpPosition].likes >= 0) activity.mData[activity.helpPosition].likes++
        activity.mAdapter.notifyItemChanged(activity.helpPosition, "0")
    }
}
