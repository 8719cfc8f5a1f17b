/*
 * Robolectric tests on a 360 by 780 dp screen that reach each control the way a finger would, then
 * check where views land and what a tap does. They cover settings log-out, home plates and tiles,
 * the My cards, friend and comment rows, feedback with a picked picture, life-square classes, font
 * size, pay way, live controls and the bind-phone page. Every tap goes through tap(), which
 * scrolls the view into sight and asserts it is visible with a size before clicking, so a hidden,
 * zero-sized or off-window view fails rather than being clicked. open() starts the Host and logs
 * in before building the activity. left, right and top read screen coordinates for the order
 * checks.
 */
package com.veldazo.longyou.screens

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.login.binding.WxBindingPhoneActivity
import com.veldazo.longyou.ui.activity.my_comment.CommentActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.ui.activity.my_service_set.ServiceSetActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg.SendMessageActivity
import com.veldazo.longyou.ui.activity.steel_ring.select_class.SquareSelectClassActivity
import com.veldazo.longyou.ui.activity.view_live.VideoLiveActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.HomeFmPage
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.ServiceAppletAdapter
import com.veldazo.longyou.ui.fragment.my.MyFm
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
        // Filled by getGlobalVisibleRect inside shown(); its last value is printed if the
        // assertion fails.
        val r = Rect()
        // A view counts as shown only if it and its parents are visible, it has a non-zero width
        // and height, part of it is visible, and the centre of that part lies inside the root
        // view; a view whose centre is cut off by the window edge fails even when some of it
        // shows.
        fun shown() = v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r) &&
            Rect(0, 0, v.rootView.width, v.rootView.height).contains(r.centerX(), r.centerY())
        // Pictures that load late move the page, so the finger scrolls again until the view stays in sight.
        runCatching { Driver.until(3000) { v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true); Driver.settle(50); shown() } }
        // runCatching swallows the timeout from Driver.until, so this assertion is what fails,
        // naming the view and its last visible rect.
        assertTrue("$v is not on screen: $r", shown())
        // performClick calls the click handling directly; only the checks above tie the click to a
        // view a user could reach.
        v.performClick()
    }

    /**
     * intent defaults to a bare Intent for cls; callers pass their own when the screen needs
     * extras.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, intent: Intent = Intent(Driver.app, cls)): T {
        Host.start()
        Host.login()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * A view that is not a TextView makes the cast throw.
     */
    private fun word(v: View) = (v as TextView).text.toString()

    /**
     * getLocationOnScreen fills x then y, so index 0 is the left edge; with right adding the
     * width, right(a) < left(b) means b starts after a ends.
     */
    private fun left(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
    private fun right(v: View) = left(v) + v.width
    private fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
    /**
     * Lazily yields a view, then all of its descendants depth-first in child order, so firstOrNull
     * finds the earliest match in tree order.
     */
    private fun views(v: View): Sequence<View> = sequence { yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i))) }

    @Test
    fun settingsLogOutIsReachedBelowTheRows() {
        val set = open(ServiceSetActivity::class.java)
        // The log-out word must be the last text Driver.texts gives for the window, placing it
        // after every settings row.
        assertEquals("退出登录", Driver.texts(set.window.decorView).last())
        val version = set.findViewById<View>(R.id.app_version)
        // Inside the version row, the arrow icon must begin right of where the version text ends,
        // so the two do not overlap.
        assertTrue("the arrow covers the version", left(version.findViewById(R.id.right_next_icon)) > right(version.findViewById(R.id.right_nex_str)))
        tap(set.findViewById(R.id.exit_login))
        Driver.until { set.isFinishing }
        // After log-out, the stored token must read back as null.
        assertNull(MkvConfig.loginMsg.decodeString("token"))
    }

    @Test
    fun plateBelowATallServiceGridOpensItsArticle() {
        // Builds a service grid of 200 apps on the home tab, tall enough to push the plates that
        // follow it off the screen.
        val home = Driver.home {
            // A channel an earlier start cached is drawn first, and a fresh one adds no new plate to it.
            com.veldazo.longyou.db.LocalDataBase.database.getLocalDataDao().let { dao -> dao.getLocalData("tab-home")?.let { dao.delete(it) } }
            // Makes 200 app entries, a0 to a199, named 服务0 to 服务199, all h5 apps with the same
            // home_uri; the last name is what the test waits for.
            val apps = (0 until 200).joinToString(",") { """{"id":"a$it","name":"服务$it","app_type":"h5","home_uri":"/srv/pages/my","logo":""}""" }
            Backend.state.list("service_groups").add(JsonParser.parseString("""{"id":"plate-apps","name":"服务","apps":[$apps]}"""))
            // The plate shares the id plate-apps with the service group above and is placed on
            // tab-home with sort_no 0.
            Backend.state.list("plates").add(JsonParser.parseString("""{"id":"plate-apps","tab_id":"tab-home","name":"服务",
                "plate_type":"general_app","plate_layout_type":"general-app-img","label_rows":200,"is_show_name":1,"sort_no":0}"""))
        }
        // Evaluated on each call: finds the HomeFmPage among the child fragments of the home's
        // fragments and returns its view, or null while none is attached.
        val page = { (home as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFmPage>().firstOrNull()?.view }
        // Waits until Social.find sees 服务199, the last of the 200 tiles, on the page.
        Driver.until { page()?.let { Social.find(it, "服务199") } != null }
        // The article title belongs to a plate below the grid; climbing parents until the direct
        // child of a RecyclerView gives its whole row, which takes the tap.
        var row: View = Social.find(page()!!, "龙游县春耕生产全面展开")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        // Before any scrolling the row must be wholly off the window, so the test passes only if
        // tap() scrolls it into sight.
        assertFalse("the grid leaves the plate below the screen", row.getGlobalVisibleRect(Rect()))
        tap(row)
        // peekNextStartedActivity leaves the recorded start in place, so the wait can poll it
        // repeatedly.
        Driver.until { shadowOf(home).peekNextStartedActivity()?.component?.className == NewsDetailsActivity::class.java.name }
    }

    /** The first screen shows the common services with their icons: the 更多 tile keeps an icon's size with its word on screen; the live plate's tag is tag-sized. */
    @Test
    fun homeTilesAndLiveTagKeepTheirSizes() {
        // Removes the cached home channel before start, so the page is built from the Backend's
        // data.
        val home = Driver.home {
            com.veldazo.longyou.db.LocalDataBase.database.getLocalDataDao().let { dao -> dao.getLocalData("tab-home")?.let { dao.delete(it) } }
        }
        val root = home.window.decorView
        // The grid is the first RecyclerView in the tree whose adapter is a ServiceAppletAdapter;
        // its last position is the 更多 tile.
        val grid = { views(root).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is ServiceAppletAdapter } }
        val more = { grid()?.let { it.findViewHolderForAdapterPosition(it.adapter!!.itemCount - 1)?.itemView } }
        val first = { grid()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.img)?.drawable }
        // Waits until the 更多 icon and the first tile's icon have drawables and the live plate's
        // title is on the page, so sizes are read after images load.
        Driver.until { more()?.findViewById<ImageView>(R.id.img)?.drawable != null && first() != null && Social.find(root, "龙游文化节直播") != null }
        Driver.settle(300)
        // The tile must be lower than a fifth of the root height; for a 780 dp high window that is
        // under 156 dp.
        assertTrue("the 更多 tile is ${more()!!.height} px high", more()!!.height < root.height / 5)
        val word = more()!!.findViewById<TextView>(R.id.title)
        val r = Rect()
        // r.bottom must not pass the root height, so the 更多 word is not cut off below the window.
        assertTrue("更多 is off screen", word(word) == "更多" && word.getGlobalVisibleRect(r) && r.bottom <= root.height)
        var live: View = Social.find(root, "龙游文化节直播")!!
        while (live.parent !is RecyclerView) live = live.parent as View
        // The live_state tag must be narrower than half its row, so it is not stretched across the
        // plate.
        assertTrue("the 直播 tag is stretched", live.findViewById<View>(R.id.live_state).width < live.width / 2)
    }

    /** My: a user-center card shows its icon and a dark word on the white card; the 去认证 mark stands beside its words. */
    @Test
    fun myCardsShowTheirIconsAndWords() {
        val home = Social.home()
        Driver.tab(home, "mine")
        // Takes the MyFm that is resumed, skipping any MyFm instance that is present but not
        // resumed.
        val my = { (home as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is MyFm && it.isResumed }?.view }
        Driver.until { my()?.findViewById<RecyclerView>(R.id.user_center_rv)?.findViewHolderForAdapterPosition(0) != null }
        val card = my()!!.findViewById<RecyclerView>(R.id.user_center_rv).findViewHolderForAdapterPosition(0)!!.itemView
        val icon = card.findViewById<ImageView>(R.id.my_page_custom_img)
        assertTrue("the card's icon is hidden", icon.isShown && icon.width > 0 && icon.drawable != null)
        // Color.luminance below 0.5 means a dark text colour; black scores 0 and white 1.
        assertTrue("the card's word is light", Color.luminance(card.findViewById<TextView>(R.id.my_page_custom_bottom_text).currentTextColor) < 0.5f)
        // user_set_icon must start right of where user_state ends, so the mark does not overlap
        // the 去认证 words.
        assertTrue("the mark touches 去认证", left(my()!!.findViewById(R.id.user_set_icon)) > right(my()!!.findViewById(R.id.user_state)))
    }

    /** A friend post reads its author, then date and place, then its content, then its actions; its details, the author, the content, then the comments. */
    @Test
    fun friendPostReadsAuthorFirst() {
        val row = Social.row(Social.findTab(), "周末去")
        val at = { id: Int -> top(row.findViewById(id)) }
        // A smaller top is higher on screen, so this asserts the vertical order name, time,
        // content, like.
        assertTrue(at(R.id.user_name) < at(R.id.time) && at(R.id.time) < at(R.id.content) && at(R.id.content) < at(R.id.like))
        // Opens the details of post id 1; the comment row below is found by its text.
        val details = Robolectric.buildActivity(FriendDetailsActivity::class.java, Intent(Driver.app, FriendDetailsActivity::class.java).putExtra("id", "1")).setup().get()
        val comment = top(Social.row(details, "排队排了半小时"))
        val on = { id: Int -> top(details.findViewById(id)) }
        assertTrue(on(R.id.user_name) < on(R.id.friend_title) && on(R.id.friend_title) < comment)
    }

    /** A row of My → 评论 reads its commenter before the comment. */
    @Test
    fun commentRowReadsCommenterFirst() {
        val screen = open(CommentActivity::class.java)
        // The row checked below is looked for after switching the ViewPager2 to page 1.
        screen.findViewById<ViewPager2>(R.id.comment_vp).currentItem = 1
        val row = Social.row(screen, "门票多少钱")
        assertTrue(top(row.findViewById(R.id.comment_user_name)) < top(row.findViewById(R.id.comment_content)))
    }

    @Test
    fun feedbackIsSentWithAPicturePickedByTaps() {
        // Adds an external directory named sdcard so the app finds external storage to pick from.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(Driver.app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE) // all files access, as the chooser asks
        val screen = open(IdeaFeedBackActivity::class.java)
        // The SendIdeaFm fragment holds the form; requireView throws if it has no view yet.
        val page = (screen as FragmentActivity).supportFragmentManager.fragments.first { it is com.veldazo.longyou.ui.activity.my_idea_feedback.send.SendIdeaFm }.requireView()
        val grid = page.findViewById<RecyclerView>(R.id.select_img_rv)
        Driver.freshPicker()
        // Position 0 of the image grid holds the select_img view; tapping it opens the chooser
        // dialog checked next.
        tap(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.select_img))
        val chooser = ShadowDialog.getLatestDialog()
        assertEquals(listOf("拍照", "从相册选择", "取消"), Driver.texts(chooser.window!!.decorView))
        // This tap must leave a result listener in the picker's selector config, since the lines
        // below call it directly.
        tap(chooser.findViewById(R.id.select_img))
        // Writes a 300-byte file in the cache directory to serve as the picked picture.
        val photo = java.io.File(screen.cacheDir, "lamp.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        // Delivers the pick straight to the picker's result listener, with realPath and path both
        // set to the file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path; path = photo.path }))
        // A count of 2 means the picture was added next to the tile at position 0.
        Driver.until { grid.adapter!!.itemCount == 2 }
        page.findViewById<TextView>(R.id.idea_ed).text = "路灯不亮了"
        Driver.settle(1000) // Luban's answer
        tap(page.findViewById(R.id.idea_submit_btn))
        Driver.until { screen.isFinishing }
        // single() fails unless exactly one feedback was stored, and that feedback must carry one
        // file.
        val sent = Backend.state.objects("idea_feedbacks").single()
        assertEquals(1, sent.getAsJsonArray("files").size())
    }

    @Test
    fun lifeSquareClassOpensItsPublishPage() {
        val classes = open(SquareSelectClassActivity::class.java)
        // Taps the 求职招聘 row; Driver.next then gives the screen this tap started, the list of
        // sub-classes.
        tap(Social.row(classes, "求职招聘"))
        val picked = Driver.next(classes)
        val list = picked.findViewById<RecyclerView>(R.id.select_class_rv)
        Driver.until { list.findViewHolderForAdapterPosition(1) != null }
        // Position 1 of the sub-class list must start SendMessageActivity with twoId 12.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val intent = shadowOf(picked).nextStartedActivity
        assertEquals(SendMessageActivity::class.java.name, intent.component!!.className)
        assertEquals("12", intent.getStringExtra("twoId"))
    }

    @Test
    fun fontSizeIsChosenByItsWordAndSaved() {
        val font = open(FontSetActivity::class.java)
        val small = font.findViewById<View>(R.id.font_size_one)
        // Checks the four size views by their words, from smallest to largest.
        assertEquals(listOf("小", "标准", "大", "特大"), listOf(small, font.findViewById(R.id.font_size_two), font.findViewById(R.id.font_size_three), font.findViewById(R.id.font_size_four)).map(::word))
        tap(small)
        tap(font.findViewById(R.id.top_right_tv))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tip_ok_btn))
        // Picking 小 and confirming the tip dialog saves 0.8f.
        assertEquals(0.8f, MkvConfig.setFontSize.decodeFloat("fontSize"))
        // Resets the stored size to 0f so later tests do not start from 0.8.
        MkvConfig.setFontSize.encode("fontSize", 0f)
    }

    @Test
    fun payWayIsChosenByItsWord() {
        // The page is about:blank; the test drives the ytBridge interface directly instead of from
        // page script.
        val page = open(AppletActivity::class.java, Intent(Driver.app, AppletActivity::class.java).putExtra("url", "about:blank").putExtra("title", "支付"))
        val web = shadowOf(page.findViewById<android.webkit.WebView>(R.id.app_let_web))
        (web.getJavascriptInterface("ytBridge") as UserMessage).invoke("""{"methodName":"payWay","callback":"onWay"}""")
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val wx = ShadowDialog.getLatestDialog().findViewById<View>(R.id.wx)
        assertEquals("微信支付", word(wx))
        tap(wx)
        // The choice must come back through the callback name onWay given in the call, loaded as a
        // javascript: URL; WeChat pay is reported as type 2.
        Driver.until { web.lastLoadedUrl.orEmpty().startsWith("javascript:onWay(") }
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("\"type\":2"))
    }

    @Test
    fun aTapOnTheLiveVideoTogglesItsControls() {
        // Sets MkvConfig.isPlay to false before the screen opens, so each run starts from the same
        // flag.
        MkvConfig.isPlay = false
        val live = open(VideoLiveActivity::class.java, Intent(Driver.app, VideoLiveActivity::class.java).putExtra("id", "701")
            .putExtra("titleName", "文化节").putExtra("ChannelClassId", "plate-live").putExtra("ChannelClassName", "直播"))
        // user_name reading 龙游融媒 shows the live details have loaded.
        Driver.until { live.findViewById<TextView>(R.id.user_name).text.toString() == "龙游融媒" }
        // Asserts that the tab strip's top is higher on screen than the pager's top.
        assertTrue("the chat's tabs stand below their pages", top(live.findViewById(R.id.video_tab)) < top(live.findViewById(R.id.m_view_pager)))
        val controls = live.findViewById<View>(R.id.live_controller_view)
        // The visibility is read before the tap, so the check holds whichever state the controls
        // start in.
        val before = controls.visibility
        tap(live.findViewById(R.id.video_frame))
        assertEquals(if (before == View.VISIBLE) View.GONE else View.VISIBLE, controls.visibility)
    }

    /** WeChat login's bind-phone page reads the phone, then the code, then 登录. */
    @Test
    fun bindPhoneReadsPhoneThenCodeThenLogin() {
        val bind = open(WxBindingPhoneActivity::class.java)
        val at = { id: Int -> top(bind.findViewById(id)) }
        // Checks the vertical order phone field, code field, then login button.
        assertTrue(at(R.id.login_phone) < at(R.id.login_code_pwd) && at(R.id.login_code_pwd) < at(R.id.login_btn))
    }
}
