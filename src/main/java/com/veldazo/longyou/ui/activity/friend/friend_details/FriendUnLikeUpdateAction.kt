/*
 * Reverts the detail screen to the not-liked state after an unlike. It clears isLike, gives the
 * label the plain icon and like wording, and posts event type -2 with count 0 on
 * "refreshFriendUi". Unlike the like path, nothing is recorded.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.event_bus_bean.FriendRefreshBean

/**
 * 取消点赞
 */
internal class FriendUnLikeUpdateAction(
    private val activity: FriendDetailsActivity,
) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        activity.isLike = false
        activity.binding.likeTv.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.news_details_help_n,
            0,
            0,
            0
        )
        activity.binding.likeTv.text = "点赞"
        LiveEventBus.get<FriendRefreshBean>("refreshFriendUi").post(
            FriendRefreshBean(
                -2,
                0
            )
        )
    }
}
