package com.veldazo.longyou.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import org.junit.Assert.assertEquals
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

    /** The find tab's friend plate shows the newest post first; liking one raises its count on the row and in the stand-in. */
    @Test
    fun feedListsPostsAndLikeRaisesTheCount() {
        val home = Social.findTab()
        Driver.until { shows(home, "周末去") }
        val row = Social.row(home, "周末去")
        val like = row.findViewById<TextView>(R.id.like)
        assertEquals("0", like.text.toString())
        like.performClick()
        Driver.until { like.text.toString() == "1" }
        assertEquals(1, Backend.state.objects("friend_posts").first { it.str("id") == "2" }.getAsJsonArray("likers").size())
    }

    private fun shows(a: Activity, text: String) = Driver.texts(a.window.decorView).any { it.contains(text) }
}
