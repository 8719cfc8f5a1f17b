/*
 * Unfollow callback that ignores its response string and has no effect.
 */
package com.veldazo.longyou.ui.activity.news.news_details

object FollowLyhNotNoOpHandler : (String) -> Unit {
    override fun invoke(data: String) {
    }
}
