/*
 * Rebuilds or extends the activity's comment list from one fetched page, then refreshes the
 * adapter. Page 1 clears mData first, and later pages append to its end.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import com.veldazo.longyou.bean.NewsCommentListBean

/**
 * 评论列表
 */
class FriendCommentListHandler(
    private val page: Int,
    private val activity: FriendDetailsActivity
) : (NewsCommentListBean?) -> Unit {

    override fun invoke(data: NewsCommentListBean?) {
        // On page 1 during a reply, only the comment whose id equals towReplyId gets the
        // activity's isOpen state and the others keep their own. Otherwise every comment is
        // collapsed.
        if (page == 1) {
            activity.mData.clear()
            if (data != null) {
                for ((index, bean) in data.withIndex()) {
                    if (activity.isReplyComment) {
                        if (bean.id == activity.towReplyId) {
                            bean.isOpen = activity.isOpen
                        }
                    } else {
                        bean.isOpen = false
                    }
                    activity.mData.add(bean)
                }
            }
        } else {
            if (data != null) {
                for ((index, bean) in data.withIndex()) {
                    // index counts within this page only, so towReplyPosition 2 matches the third
                    // comment of the new page, not the third in mData.
                    if (index == activity.towReplyPosition) {
                        bean.isOpen = activity.isOpen
                    }
                    activity.mData.add(activity.mData.size, bean)
                }
            }
        }
        activity.mAdapter.notifyDataSetChanged()
    }
}
