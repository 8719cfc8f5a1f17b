package com.veldazo.longyou.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.friend.FriendSendMsgActivity
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.friend.hua_ti.HuaTiActivity
import com.veldazo.longyou.ui.activity.my_send_msg.MySendMsgActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Logs in as the seed's user through the stand-in's login call and stores the token as LoginActivity does. */
fun login() {
    val body = """{"phone":"13800000001","grant_type":"password","password":"lyh123456"}""".toRequestBody("application/json".toMediaType())
    val text = OkHttpClient().newCall(Request.Builder().url("${Backend.baseUrl}/api/login").post(body).build()).execute().body!!.string()
    val data = JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
    MkvConfig.loginMsg.encode("token", data.get("access_token").asString)
    MkvConfig.loginMsg.encode("userId", "1001")
}

fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(cls, intent.setClass(Driver.app, cls)).setup().get()

fun shows(a: Activity, text: String) = Driver.texts(a.window.decorView).any { it.contains(text) }

/** The shown list row under [root] whose texts hold [text]. */
fun row(root: View, text: String): View {
    if (root is RecyclerView && root.isShown) {
        (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { v -> Driver.texts(v).any { it.contains(text) } }?.let { return it }
    }
    if (root is android.view.ViewGroup) (0 until root.childCount).forEach { i -> runCatching { return row(root.getChildAt(i), text) } }
    throw NoSuchElementException(text)
}

@RunWith(RobolectricTestRunner::class)
class FriendCircleTest {
    @Test
    fun findTabFeedListsPostsAndLikeRaisesCount() {
        val home = Driver.home()
        login()
        home.findViewById<RecyclerView>(R.id.bottom_bar_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Driver.until { shows(home, "周末去") }
        val like = row(home.window.decorView, "周末去").findViewById<TextView>(R.id.like)
        assertEquals("0", like.text.toString())
        like.performClick()
        Driver.until { like.text.toString() == "1" }
        assertEquals(1, Backend.state.objects("friend_posts").first { it.str("id") == "2" }.getAsJsonArray("likers").size())
    }
}
