/*
 * Parses the comment count into commentAllNum and shows "(n)" only above zero. Null or non-numeric
 * text throws.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

/**
 * 获取评论
 */
internal class GetCommentNumAction(private val activity: FriendDetailsActivity) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        activity.commentAllNum = p1?.toInt()!!
        if (activity.commentAllNum > 0) {
            activity.binding.commentNumTv.text = "(${activity.commentAllNum})"
        }
    }
}
