package com.veldazo.longyou.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.jpush.android.api.NotificationMessage
import com.google.gson.JsonParser
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.jpush_share.MyJPushReceiver
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private fun message(extras: String) = NotificationMessage().apply { msgId = "7"; notificationExtras = extras }

    /** A message push that arrives while logged in puts the red dot on the last bottom item (My). */
    @Test
    fun arrivedMessageMarksMyTab() {
        val home = Driver.home {
            Backend.state.tokens["t1002"] = "1002"
            MkvConfig.loginMsg.encode("token", "t1002")
            // My's header cache may still hold an earlier test's user, with that user's unread count.
            val dao = LocalDataBase.database.getLocalDataDao()
            dao.getLocalData("SQLUserMessage")?.let { dao.delete(it) }
        }
        val bar = home.findViewById<RecyclerView>(R.id.bottom_bar_rv)
        Driver.until { bar.childCount > 0 }
        val dot = { bar.getChildAt(bar.childCount - 1).findViewById<View>(R.id.set_dot_view).visibility }
        Driver.until { dot() == View.GONE } // nothing unread: My's sign-in clears the dot
        Backend.state.list("messages").add(JsonParser.parseString("""{"id": "9", "user_id": "1002", "type": 1, "title": "通知", "content": "新消息", "is_read": false}"""))
        MyJPushReceiver().onNotifyMessageArrived(Driver.app, message("""{"pattern":"indep"}"""))
        Driver.until { dot() == View.VISIBLE }
        MkvConfig.loginMsg.remove("token")
    }

    /** An opened article push lands on the article over the home screen. */
    @Test
    fun openedArticlePushOpensTheArticle() {
        Backend.start()
        MyJPushReceiver().onNotifyMessageOpened(
            Driver.app, message("""{"pattern":"all","targetType":"article","id":"12","title":"t"}""")
        )
        val app = shadowOf(Driver.app)
        val article = app.nextStartedActivity
        assertEquals(NewsDetailsActivity::class.java.name, article.component!!.className)
        assertEquals("12", article.getStringExtra("id"))
        assertEquals(HomeActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
