/*
 * Accepts the string result of the comment count request and ignores it.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

/**
 * 获取评论
 */
internal object GetCommentNumSuccessAction : (String) -> Unit {
    override fun invoke(p1: String) {

    }
}
