/*
 * Accepts the string result of a like request and ignores it.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

/**
 * 点赞
 */
internal object FriendLikeSuccessAction : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
