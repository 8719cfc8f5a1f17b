/*
 * On a successful unfollow, this restores followBtn to its not-followed icon, text colour,
 * background and label. It then sets isFollow to false, reversing what FollowLyhSuccessHandler
 * applies.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.R
import com.veldazo.longyou.utils.ColorUtils

class FollowLyhNotSuccessHandler(private val activity: NewsDetailsActivity) : (String) -> Unit {
    override fun invoke(data: String) {
        val followBtn = activity.binding.followBtn
        followBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_details_follow_icon_h, 0, 0, 0)
        followBtn.setTextColor(ColorUtils.getColor(R.color.news_details_follow_color_h))
        followBtn.text = "关注"
        followBtn.setBackgroundResource(R.drawable.news_details_follow_style)
        // Keeps the activity's follow flag in step with what the button now shows.
        activity.isFollow = false
    }
}
