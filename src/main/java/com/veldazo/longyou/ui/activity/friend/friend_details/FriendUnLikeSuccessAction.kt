/*
 * Accepts the string result of an unlike request and ignores it.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

/**
 * 取消点赞
 */
internal object FriendUnLikeSuccessAction : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
