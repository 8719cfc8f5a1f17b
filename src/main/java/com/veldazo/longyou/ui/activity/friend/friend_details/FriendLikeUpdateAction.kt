/*
 * Switches the detail screen to the liked state once a like succeeds. It sets isLike, swaps the
 * like label's left icon to the highlighted drawable and changes its text to the cancel-like
 * wording. It then posts event type 2 on "refreshFriendUi" and records the like.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.event_bus_bean.FriendRefreshBean
import com.veldazo.longyou.utils.GsManagerUtils

/**
 * 点赞
 */
internal class FriendLikeUpdateAction(
    private val activity: FriendDetailsActivity,
    private val id: String
) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        activity.isLike = true
        // Only the left drawable is set; the zeros clear the top, right and bottom ones.
        activity.binding.likeTv.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.news_details_help_h,
            0,
            0,
            0
        )
        activity.binding.likeTv.text = "取消点赞"
        LiveEventBus.get<FriendRefreshBean>("refreshFriendUi").post(
            FriendRefreshBean(
                2,
                0
            )
        )

        // Logs the id given to this action, not activity.friendId, together with the share URL and
        // title.
        GsManagerUtils.buryingPoint(
            "A0021",
            "文章点赞",
            null,
            "朋友圈详情",
            "${activity.shareUrl}",
            null,
            null,
            id,
            null,
            null,
            "${activity.shareTitle}",
            "C01",
            null,
            null,
        )
    }
}
