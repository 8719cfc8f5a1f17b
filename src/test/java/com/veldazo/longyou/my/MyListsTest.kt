package com.veldazo.longyou.my

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.google.gson.JsonParser
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.fragment.my.MyFm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lists the My tab opens, logged in as the seed's user 1001. */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    private lateinit var home: Activity
    private lateinit var my: View

    @Before
    fun myTab() {
        MkvConfig.serviceSetMsg.remove("isAgreement")
        MkvConfig.loginMsg.remove("token")
        home = Driver.home()
        Backend.state.tokens["t1001"] = "1001"
        MkvConfig.loginMsg.encode("token", "t1001")
        val bar = home.findViewById<RecyclerView>(R.id.bottom_bar_rv)
        val mine = Backend.state.root.getAsJsonObject("home").getAsJsonArray("navigation").map { it.asJsonObject }
            .filter { it.get("is_show").asInt == 1 }.sortedBy { it.get("sort_no").asInt }.indexOfFirst { it.str("code") == "mine" }
        bar.findViewHolderForAdapterPosition(mine)!!.itemView.performClick()
        Driver.until { (home as FragmentActivity).supportFragmentManager.fragments.any { it is MyFm && it.isResumed } }
        my = (home as FragmentActivity).supportFragmentManager.fragments.first { it is MyFm }.requireView()
        Driver.until { my.findViewById<View>(R.id.user_nick_name).visibility == View.VISIBLE }
    }

    private fun open(id: Int): Activity {
        Thread.sleep(1000) // ClickUtil ignores taps within a second of the last one
        my.findViewById<View>(id).performClick()
        return Driver.next(home)
    }

    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }

    private fun add(name: String, json: String) = Backend.state.list(name).add(JsonParser.parseString(json))

    @Test
    fun followsArePinnedAndUnfollowed() {
        add("lyh_follows", """{"lyh_id": "lyh-1", "user_id": "1001"}""")
        add("lyh_follows", """{"lyh_id": "lyh-2", "user_id": "1001"}""")
        val screen = open(R.id.my_follow_btn)
        val list = screen.findViewById<RecyclerView>(R.id.follow_rv)
        Driver.until { Driver.texts(list).containsAll(listOf("湖镇发布", "龙游发布")) }
        rows(list)[1].findViewById<View>(R.id.topping_btn).performClick()
        Driver.until { rows(list).firstOrNull()?.let { Driver.texts(it).containsAll(listOf("龙游发布", "取消置顶")) } == true }
        rows(list)[0].findViewById<View>(R.id.follow_btn).performClick()
        Driver.until { Driver.texts(list).none { it == "龙游发布" } }
        assertEquals(listOf("lyh-2"), Backend.state.objects("lyh_follows").map { it.str("lyh_id") })
    }
}
