/*
 * Opens the My-area activities directly with Robolectric and the extras each needs, after
 * Host.start gives a fresh backend, and checks what they show and start. The task center test logs
 * in and adds a sign-in dated today to the backend before opening the page, so the sign-in task
 * shows as done. The card test walks from CardFm through the add-card, phone, ID card and card
 * info screens, taking each with Driver.next from the one before it.
 */
package com.veldazo.longyou.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonParser
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.ui.activity.base_webview.BaseWebViewActivity
import com.veldazo.longyou.ui.activity.my_card_holder.fm.CardFm
import com.veldazo.longyou.ui.activity.my_card_holder.fm.add_card.IDCardAuthenticationActivity
import com.veldazo.longyou.ui.activity.my_card_holder.fm.add_card.PhoneCardActivity
import com.veldazo.longyou.ui.activity.my_card_holder.fm.add_card.UserCardMsgActivity
import com.veldazo.longyou.ui.activity.my_fensi.FenSiActivity
import com.veldazo.longyou.ui.activity.my_more.MyMoreActivity
import com.veldazo.longyou.ui.activity.my_task_center.GetIntegralAdapter
import com.veldazo.longyou.ui.activity.my_task_center.TaskCenterActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.select_class.SelectClassActivity
import com.veldazo.longyou.ui.activity.steel_ring.select_class.SquareSelectClassActivity
import com.veldazo.longyou.ui.activity.steel_ring.web_url.SteelRingWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The My-area screens no menu opens, each opened by its Intent. */
@RunWith(RobolectricTestRunner::class)
class MyScreensTest {
    @Before
    fun start() = Host.start()

    /**
     * extras runs on the new Intent before setup creates, starts and resumes the activity.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(Driver.app, cls).apply(extras)).setup().get()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun taskCenterListsTheTasksWithTheUsersProgress() {
        Host.login()
        // Dated with LocalDate.now, so the page reports one consecutive day and the daily task as
        // finished.
        Backend.state.list("signIns").add(JsonParser.parseString("""{"user_id": "1001", "date": "${LocalDate.now()}"}"""))
        val page = open(TaskCenterActivity::class.java)
        val rv = page.findViewById<RecyclerView>(R.id.task_get_integral_rv)
        // Waits for the six tasks; only the first, the daily sign-in, has is_finish set.
        Driver.until { rv.adapter!!.itemCount == 6 }
        Driver.settle(100)
        assertEquals("已完成", text(page.window.decorView, R.id.qian_dao_btn))
        assertEquals("您已连续签到1天", text(page.window.decorView, R.id.day_num))
        assertEquals(listOf("每日签到", "积分+5", "已完成"), listOf(R.id.task_name, R.id.task_integral_num, R.id.task_state).map { text(row(rv, 0), it) })
        assertEquals(listOf(true, false, false, false, false, false), (rv.adapter as GetIntegralAdapter).data.map { it.is_finish })
    }

    @Test
    fun followerListShowsItsRows() {
        val rv = open(FenSiActivity::class.java).findViewById<RecyclerView>(R.id.fen_si_rv)
        Driver.settle(100)
        // The list holds 11 rows, and the first row's name ends in 0.
        assertEquals(11, rv.adapter!!.itemCount)
        assertEquals("--测试数据--0", text(row(rv, 0), R.id.follow_rv_item_name))
    }

    @Test
    fun moreScreenOpens() {
        assertFalse(open(MyMoreActivity::class.java).isFinishing)
    }

    @Test
    fun squareClassesListTheTopCategoriesAndOpenOne() {
        val page = open(SquareSelectClassActivity::class.java)
        val rv = page.findViewById<RecyclerView>(R.id.select_class_rv)
        // Waits for one category and for the hidden loading view, so row 0 is final before it is
        // read.
        Driver.until { rv.adapter!!.itemCount == 1 && page.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        Driver.settle(100)
        assertEquals("求职招聘", text(row(rv, 0), R.id.title))
        row(rv, 0).performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SelectClassActivity::class.java.name, next.component!!.className)
        // The row passes its category id "10" as the id extra.
        assertEquals("10", next.getStringExtra("id"))
    }

    @Test
    fun webScreensLoadTheirUrl() {
        val url = Backend.baseUrl + "/srv/pages/user"
        val base = open(BaseWebViewActivity::class.java) { putExtra("title", "用户协议"); putExtra("url", url) }
        assertEquals("用户协议", text(base.window.decorView, R.id.top_middle_tv))
        // Both web screens load the url extra unchanged into their WebView.
        assertEquals(url, shadowOf(base.findViewById<WebView>(R.id.base_web)).lastLoadedUrl)
        val ring = open(SteelRingWebActivity::class.java) { putExtra("url", url) }
        assertEquals(url, shadowOf(ring.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun cardFmLeadsThroughTheBankCardSteps() {
        val host = Host.fragment(CardFm("1001"))
        host.findViewById<View>(R.id.add_card).performClick()
        val add = Driver.next(host)
        val number = add.findViewById<EditText>(R.id.card_code_ed)
        // Eight digits is under the 16-digit minimum, so ok_btn only shows the toast and starts
        // nothing.
        number.setText("6222 0212")
        add.findViewById<View>(R.id.ok_btn).performClick()
        assertEquals("银行卡号小于16位", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(add).nextStartedActivity)
        // After img_btn is pressed, the same ok_btn click goes on to PhoneCardActivity.
        add.findViewById<View>(R.id.img_btn).performClick()
        add.findViewById<View>(R.id.ok_btn).performClick()
        val phone = Driver.next(add)
        assertTrue(phone is PhoneCardActivity)
        // get_code_btn starts the ID card step, whose ok_btn then starts UserCardMsgActivity.
        phone.findViewById<View>(R.id.get_code_btn).performClick()
        val idCard = Driver.next(phone)
        assertTrue(idCard is IDCardAuthenticationActivity)
        idCard.findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(Driver.next(idCard) is UserCardMsgActivity)
    }
}
