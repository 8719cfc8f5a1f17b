/*
 * Drives the service screens under Robolectric against the backend that Driver starts. Before each
 * test, a user is logged in with a fresh token mapped to user 1001. Each test builds a screen with
 * the extras its caller sends and waits for the rows from the backend's seed. It then taps one and
 * checks two things: the intent that was started, and the backend state it changed, such as an
 * app's click count or the saved order of the user's services.
 */
package com.veldazo.longyou.govern

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.adapter_move_help.ItemTouchHelperCallback
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.service_app_ed.ServiceAppEdActivity
import com.veldazo.longyou.ui.activity.service_more.ServiceMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

/** The service screens the home feed's service plate opens, with the extras it sends. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    /**
     * Runs before every test. A random token keeps each run's login distinct. It is mapped to user
     * 1001 in the backend's token table and stored under "token" in the login store, so the
     * screens' requests are made as that user.
     */
    @Before
    fun login() {
        Driver.startBackend()
        val token = UUID.randomUUID().toString()
        Backend.state.tokens[token] = "1001"
        MkvConfig.loginMsg.encode("token", token)
    }

    /**
     * Flattens every group's "apps" array into one list and picks the app with the given id. first
     * throws NoSuchElementException when no group holds the id, which fails the test.
     */
    private fun app(id: String) = Backend.state.objects("service_groups")
        .flatMap { g -> g.getAsJsonArray("apps").map { it.asJsonObject } }.first { it.str("id") == id }

    @Test
    fun moreGridListsTheGroupAndAServiceOpensItsAppletAndIsCounted() {
        val open = Intent().putExtra("id", "sg2").putExtra("name", "生活服务")
        val more = Robolectric.buildActivity(ServiceMoreActivity::class.java, open).setup().get()
        val grid = more.findViewById<RecyclerView>(R.id.service_more_rv)
        // The grid fills asynchronously, so the test waits for group sg2's three titles in order;
        // child 2 is then the third title, whose app is app6.
        Driver.until { Driver.texts(grid) == listOf("水电缴费", "公交查询", "医院挂号") }
        grid.getChildAt(2).performClick()
        val intent = shadowOf(more).nextStartedActivity
        assertEquals(AppletActivity::class.java.name, intent.component!!.className)
        assertEquals(Backend.baseUrl + "/srv/pages/app?id=app6", intent.getStringExtra("url"))
        // The click is counted on the backend after the applet intent is sent, so the count is
        // awaited rather than asserted at once.
        Driver.until { app("app6").get("clicks")?.asInt == 1 }
    }

    /** The start's home channel shows 我的常用 in the user's saved order; a service opens its applet and is counted, the last tile edits them. */
    @Test
    fun homeChannelsCommonServicesAreCountedAndEdited() {
        // The block adds a common_apps record for user 1001 whose ids put app5 first, so the
        // channel's first four tiles follow that saved order.
        val home = com.veldazo.longyou.social.Social.home {
            Backend.state.list("common_apps").add(com.google.gson.JsonParser.parseString("""{"user_id": "1001", "ids": ["app5", "app1", "app2", "app3"]}"""))
        }
        lateinit var grid: RecyclerView
        // The grid is looked up again through the row showing the first expected title on every
        // check, because it may not exist until the channel has loaded.
        Driver.until { grid = com.veldazo.longyou.social.Social.row(home, "公交查询").parent as RecyclerView
            Driver.texts(grid).take(4) == listOf("公交查询", "社保查询", "公积金", "不动产") }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Backend.baseUrl + "/srv/pages/app?id=app5", shadowOf(home).nextStartedActivity.getStringExtra("url"))
        Driver.until { app("app5").get("clicks")?.asInt == 1 }
        // Position 4 is one past the four saved services: the tile there opens the edit screen
        // instead of an applet.
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(ServiceAppEdActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun draggedOrderOfMyServicesIsSavedAndComesBack() {
        // The same intent is used for both screens, so the second one loads the very list the
        // first one saved.
        val open = Intent().putExtra("serviceId", "tab-home")
        var ed = Robolectric.buildActivity(ServiceAppEdActivity::class.java, open).setup().get()
        Driver.until { Driver.texts(ed.binding.myServiceRv) == listOf("社保查询", "公积金", "不动产", "水电缴费", "公交查询") }
        val rv = ed.binding.myServiceRv
        // Calls the drag callback's onMove from position 0 to 2, as a drag would. The expected
        // order afterwards puts the first and third titles in each other's place: from 社保查询, 公积金,
        // 不动产 to 不动产, 公积金, 社保查询. So the move swaps the two items rather than shifting the others
        // up.
        ItemTouchHelperCallback(ed.myServiceAdapter).onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(2)!!)
        ed.findViewById<android.view.View>(R.id.top_right_tv).performClick()
        Driver.until { ShadowToast.showedToast("保存成功") }
        // After a successful save the screen finishes with a delay, so the main looper is advanced
        // 500 ms before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(ed.isFinishing)

        // A fresh screen reads its order from the backend, so seeing the dragged order here shows
        // the save reached the server.
        ed = Robolectric.buildActivity(ServiceAppEdActivity::class.java, open).setup().get()
        Driver.until { Driver.texts(ed.binding.myServiceRv).size == 5 }
        assertEquals(listOf("不动产", "公积金", "社保查询", "水电缴费", "公交查询"), Driver.texts(ed.binding.myServiceRv))
    }
}
