/*
 * After a comment is deleted, this removes the comment at the captured position, lowers the
 * displayed comment total, and logs an analytics point when isBury is set.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.utils.GsManagerUtils

class DeleteCommentSuccessHandler(private val activity: NewsDetailsActivity, private val position: Int) : (String) -> Unit {
    override fun invoke(data: String) {
        // With isDeleteComment set, the row is removed from mData, the whole adapter is refreshed,
        // and the flag is cleared. Otherwise the adapter's itemDeletePosition handles the removal.
        if (activity.isDeleteComment) {
            activity.mData.removeAt(position)
            activity.mAdapter.notifyDataSetChanged()
            activity.isDeleteComment = false
        } else {
            activity.mAdapter.itemDeletePosition(position)
        }
        // The guard keeps the total from dropping below zero. For example, 0 stays 0.
        if (activity.commentAllNum > 0) {
            activity.commentAllNum--
            activity.binding.bottomCommentTv.text = "${activity.commentAllNum}"
        }
        if (activity.isBury) {
            GsManagerUtils.buryingPoint("A0123", "删除评论", null, "新闻详情页", "${activity.shareUrl}", null, null, activity.ids, null, null, "${activity.shareTitle}")
        }
    }
}
