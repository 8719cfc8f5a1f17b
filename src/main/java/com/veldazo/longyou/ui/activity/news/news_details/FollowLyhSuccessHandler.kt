/*
 * On a successful follow, this switches followBtn to its followed icon, colour, background and
 * label. It then sets isFollow to true, reversing what FollowLyhNotSuccessHandler applies.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.R
import com.veldazo.longyou.utils.ColorUtils

class FollowLyhSuccessHandler(private val activity: NewsDetailsActivity) : (String) -> Unit {
    override fun invoke(data: String) {
        val followBtn = activity.binding.followBtn
        followBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.follow_yes_icon, 0, 0, 0)
        followBtn.setTextColor(ColorUtils.getColor(R.color.content_color))
        followBtn.setBackgroundResource(R.drawable.follow_btn_n)
        followBtn.text = "已关注"
        activity.isFollow = true
    }
}
