/*
 * Callback that resets the activity's follow label text and sets isFollow to false, ignoring the
 * message.
 */
package com.veldazo.longyou.ui.activity.view_live

class FollowLyhNotUpdateView(private val activity: VideoLiveActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.binding.isFollow.text = "+关注"
        activity.isFollow = false
    }

}
