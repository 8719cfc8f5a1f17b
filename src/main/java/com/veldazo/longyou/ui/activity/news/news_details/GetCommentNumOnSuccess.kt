/*
 * Parses the comment count, shows it in the three comment labels, and caches it in
 * MkvConfig.commentMapNum under the activity's ids.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.configs.MkvConfig

class GetCommentNumOnSuccess(private val activity: NewsDetailsActivity) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // p1 must be a non-null integer string.
        activity.commentAllNum = p1!!.toInt()
        activity.binding.commentTipStr.text = "评论 $p1"
        activity.binding.hideCommentTipStr.text = "评论 $p1"
        activity.binding.bottomCommentTv.text = activity.commentAllNum.toString()
        MkvConfig.commentMapNum.put(activity.ids, activity.commentAllNum)
    }
}
