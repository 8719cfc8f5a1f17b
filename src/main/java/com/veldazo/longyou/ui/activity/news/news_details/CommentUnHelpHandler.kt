/*
 * Runs when an unlike request returns for the comment at activity.helpPosition. It clears that
 * item's like flag and lowers likes by one, but only while likes is above 0. It then refreshes
 * just that row with the "0" payload.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.NewsCommentListBeanItem

class CommentUnHelpHandler(private val activity: NewsDetailsActivity): (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        (activity.mData[activity.helpPosition]  as NewsCommentListBeanItem).like = false
        if ((activity.mData[activity.helpPosition]  as NewsCommentListBeanItem).likes>0){
            val bean = activity.mData[activity.helpPosition] as NewsCommentListBeanItem
            bean .likes = bean .likes - 1
        }
        activity.mAdapter.notifyItemChanged(activity.helpPosition, "0")
    }
}
