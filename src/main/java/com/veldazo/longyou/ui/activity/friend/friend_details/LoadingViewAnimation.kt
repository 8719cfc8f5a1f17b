package com.veldazo.longyou.ui.activity.friend.friend_details

import android.view.View
import kotlinx.coroutines.delay

/**
 * Rotates the loading arc every 100 ms while the loading view stays visible.
 */
suspend fun FriendDetailsActivity.animateLoadingView() {
    var i = 0f
    var j = 60f
    while (binding.loadingView.visibility == View.VISIBLE) {
        val add = 20
        // For example, i goes 20, 40, … 300 while j goes 80, … 360. The next tick resets them to
        // -30 and 60.
        if (i >= 300) {
            i = -30f
            j = 60f
        } else {
            i += add
            j += add
        }
        delay(100)
        binding.loadingView.setStartEndValue(i, j)
    }
}
