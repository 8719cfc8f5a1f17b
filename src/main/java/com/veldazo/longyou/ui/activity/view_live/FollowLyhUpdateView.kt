/*
 * Callback that sets the activity's follow label to the followed text and isFollow to true,
 * ignoring the message.
 */
package com.veldazo.longyou.ui.activity.view_live

class FollowLyhUpdateView(private val activity: VideoLiveActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.binding.isFollow.text = "已关注"
        activity.isFollow = true
    }

}
