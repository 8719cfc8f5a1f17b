package com.veldazo.longyou.screens

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.js_sdk.UserMessage
import com.veldazo.longyou.social.Social
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.font_set.FontSetActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.ui.activity.my_service_set.ServiceSetActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg.SendMessageActivity
import com.veldazo.longyou.ui.activity.steel_ring.select_class.SquareSelectClassActivity
import com.veldazo.longyou.ui.activity.view_live.VideoLiveActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.HomeFmPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs done by taps on a phone-sized screen: each tapped view is scrolled to, shown on screen with a size, then tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PhoneLayoutTest {
    /** Scrolls [v] into view as a finger would, checks it is shown on its window with a size, and taps it. */
    private fun tap(v: View) {
        val r = Rect()
        fun shown() = v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r) &&
            Rect(0, 0, v.rootView.width, v.rootView.height).contains(r.centerX(), r.centerY())
        // Pictures that load late move the page, so the finger scrolls again until the view stays in sight.
        runCatching { Driver.until(3000) { v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true); Driver.settle(50); shown() } }
        assertTrue("$v is not on screen: $r", shown())
        v.performClick()
    }

    private fun <T : android.app.Activity> open(cls: Class<T>, intent: Intent = Intent(Driver.app, cls)): T {
        Host.start()
        Host.login()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun word(v: View) = (v as TextView).text.toString()

    @Test
    fun settingsLogOutIsReachedBelowTheRows() {
        val set = open(ServiceSetActivity::class.java)
        assertEquals("退出登录", Driver.texts(set.window.decorView).last())
        tap(set.findViewById(R.id.exit_login))
        Driver.until { set.isFinishing }
        assertNull(MkvConfig.loginMsg.decodeString("token"))
    }

    @Test
    fun plateBelowATallServiceGridOpensItsArticle() {
        val home = Driver.home {
            // A channel an earlier start cached is drawn first, and a fresh one adds no new plate to it.
            com.veldazo.longyou.db.LocalDataBase.database.getLocalDataDao().let { dao -> dao.getLocalData("tab-home")?.let { dao.delete(it) } }
            val apps = (0 until 200).joinToString(",") { """{"id":"a$it","name":"服务$it","app_type":"h5","home_uri":"/srv/pages/my","logo":""}""" }
            Backend.state.list("service_groups").add(JsonParser.parseString("""{"id":"plate-apps","name":"服务","apps":[$apps]}"""))
            Backend.state.list("plates").add(JsonParser.parseString("""{"id":"plate-apps","tab_id":"tab-home","name":"服务",
                "plate_type":"general_app","plate_layout_type":"general-app-img","label_rows":200,"is_show_name":1,"sort_no":0}"""))
        }
        val page = { (home as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFmPage>().firstOrNull()?.view }
        Driver.until { page()?.let { Social.find(it, "服务199") } != null }
        var row: View = Social.find(page()!!, "龙游县春耕生产全面展开")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        assertFalse("the grid leaves the plate below the screen", row.getGlobalVisibleRect(Rect()))
        tap(row)
        Driver.until { shadowOf(home).peekNextStartedActivity()?.component?.className == NewsDetailsActivity::class.java.name }
    }

    @Test
    fun feedbackIsSentWithAPicturePickedByTaps() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(Driver.app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE) // all files access, as the chooser asks
        val screen = open(IdeaFeedBackActivity::class.java)
        val page = (screen as FragmentActivity).supportFragmentManager.fragments.first { it is com.veldazo.longyou.ui.activity.my_idea_feedback.send.SendIdeaFm }.requireView()
        val grid = page.findViewById<RecyclerView>(R.id.select_img_rv)
        Driver.freshPicker()
        tap(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.select_img))
        val chooser = ShadowDialog.getLatestDialog()
        assertEquals(listOf("拍照", "从相册选择", "取消"), Driver.texts(chooser.window!!.decorView))
        tap(chooser.findViewById(R.id.select_img))
        val photo = java.io.File(screen.cacheDir, "lamp.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path; path = photo.path }))
        Driver.until { grid.adapter!!.itemCount == 2 }
        page.findViewById<TextView>(R.id.idea_ed).text = "路灯不亮了"
        Driver.settle(1000) // Luban's answer
        tap(page.findViewById(R.id.idea_submit_btn))
        Driver.until { screen.isFinishing }
        val sent = Backend.state.objects("idea_feedbacks").single()
        assertEquals(1, sent.getAsJsonArray("files").size())
    }

    @Test
    fun lifeSquareClassOpensItsPublishPage() {
        val classes = open(SquareSelectClassActivity::class.java)
        tap(Social.row(classes, "求职招聘"))
        val picked = Driver.next(classes)
        val list = picked.findViewById<RecyclerView>(R.id.select_class_rv)
        Driver.until { list.findViewHolderForAdapterPosition(1) != null }
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val intent = shadowOf(picked).nextStartedActivity
        assertEquals(SendMessageActivity::class.java.name, intent.component!!.className)
        assertEquals("12", intent.getStringExtra("twoId"))
    }

    @Test
    fun fontSizeIsChosenByItsWordAndSaved() {
        val font = open(FontSetActivity::class.java)
        val small = font.findViewById<View>(R.id.font_size_one)
        assertEquals(listOf("小", "标准", "大", "特大"), listOf(small, font.findViewById(R.id.font_size_two), font.findViewById(R.id.font_size_three), font.findViewById(R.id.font_size_four)).map(::word))
        tap(small)
        tap(font.findViewById(R.id.top_right_tv))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tip_ok_btn))
        assertEquals(0.8f, MkvConfig.setFontSize.decodeFloat("fontSize"))
        MkvConfig.setFontSize.encode("fontSize", 0f)
    }

    @Test
    fun payWayIsChosenByItsWord() {
        val page = open(AppletActivity::class.java, Intent(Driver.app, AppletActivity::class.java).putExtra("url", "about:blank").putExtra("title", "支付"))
        val web = shadowOf(page.findViewById<android.webkit.WebView>(R.id.app_let_web))
        (web.getJavascriptInterface("ytBridge") as UserMessage).invoke("""{"methodName":"payWay","callback":"onWay"}""")
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val wx = ShadowDialog.getLatestDialog().findViewById<View>(R.id.wx)
        assertEquals("微信支付", word(wx))
        tap(wx)
        Driver.until { web.lastLoadedUrl.orEmpty().startsWith("javascript:onWay(") }
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("\"type\":2"))
    }

    @Test
    fun aTapOnTheLiveVideoTogglesItsControls() {
        MkvConfig.isPlay = false
        val live = open(VideoLiveActivity::class.java, Intent(Driver.app, VideoLiveActivity::class.java).putExtra("id", "701")
            .putExtra("titleName", "文化节").putExtra("ChannelClassId", "plate-live").putExtra("ChannelClassName", "直播"))
        Driver.until { live.findViewById<TextView>(R.id.user_name).text.toString() == "龙游融媒" }
        val controls = live.findViewById<View>(R.id.live_controller_view)
        val before = controls.visibility
        tap(live.findViewById(R.id.video_frame))
        assertEquals(if (before == View.VISIBLE) View.GONE else View.VISIBLE, controls.visibility)
    }
}
