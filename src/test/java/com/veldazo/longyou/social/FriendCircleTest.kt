package com.veldazo.longyou.social

import android.app.Activity
import android.content.Intent
import com.veldazo.longyou.Driver
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendCircleTest {
    @Test
    fun detailsShowPostAndItsComments() {
        Driver.startBackend()
        val details = Robolectric.buildActivity(FriendDetailsActivity::class.java,
            Intent(Driver.app, FriendDetailsActivity::class.java).putExtra("id", "1")).setup().get()
        Driver.until { shows(details, "排队排了半小时") }
        assertTrue(shows(details, "今天的"))
    }

    private fun shows(a: Activity, text: String) = Driver.texts(a.window.decorView).any { it.contains(text) }
}
