/*
 * Accepts the string result of a comment deletion and ignores it.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

/**
 * 删除评论
 */
internal object DeleteCommentSuccessAction : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
