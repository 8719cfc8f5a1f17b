package com.veldazo.longyou.content

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.search.SearchActivity
import android.Manifest
import android.webkit.WebView
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.hear_broadcast.HearBroadcastActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.home_more.HomeMoreActivity
import com.veldazo.longyou.ui.activity.my_longyoucode.LongYouCodeActivity
import com.veldazo.longyou.ui.activity.qr_code.QRCodeActivity
import com.veldazo.longyou.ui.activity.steel_ring.article_list.ArticleListActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.HomeFmPage
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.veldazo.longyou.ui.activity.tab_label.TabLabelFm
import com.veldazo.longyou.ui.fragment.medium.MediumFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.LongYouUserNameFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.RecommendFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.url_fm.UrlFm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ContentTest {
    /** The shown TextView with [text] under [root], or null. */
    private fun find(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf { it.text.toString() == text }
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The lists under [root] that can scroll further down. */
    private fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView && v.canScrollVertically(1)) listOf(v) else emptyList()) +
        if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()

    /** Clicks the list row that shows [text] (under [root] when given, else on [activity]), once it is laid out; lists scroll down to it as a finger would. */
    private fun clickRow(activity: Activity?, text: String, root: View = activity!!.window.decorView) {
        Driver.until { find(root, text) != null || lists(root).onEach { it.scrollBy(0, it.height / 2) }.let { false } }
        var v: View = find(root, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    private fun startedIntent(from: Activity): Intent {
        var intent: Intent? = null
        Driver.until { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    /** The home channel shows the stand-in's plates (the label's newest rows first, all of them without label_rows, a live's big image); a news row opens its details by id. */
    @Test
    fun homeFeedShowsPlatesAndOpensNews() {
        val home = Driver.home { Backend.state.objects("plates").first { it.get("id").asString == "plate-news" }.addProperty("label_rows", 0) }
        Driver.until { find(home.window.decorView, "龙游文化节直播") != null }
        val shown = Driver.texts(home.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("要闻", "乡镇", "龙游石窟迎来游客高峰", "龙游县春耕生产全面展开", "直播")))
        clickRow(home, "龙游县春耕生产全面展开")
        val intent = startedIntent(home)
        assertEquals(NewsDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("5001", intent.getStringExtra("id"))
    }

    /** The media tab of [home] after a tap on its channel tab [name]; its page fragment of type [T]. */
    private fun media(home: Activity) = (home as FragmentActivity).supportFragmentManager.fragments.first { it is MediumFm }

    private inline fun <reified T : Fragment> channel(home: Activity, name: String): T {
        val media = media(home)
        val tabs = media.requireView().findViewById<TabLayout>(R.id.medium_tab_layout)
        Driver.until { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == name } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.view.performClick()
        Driver.settle(100)
        return media.childFragmentManager.fragments.first { it is T } as T
    }

    /** Shows [text] under [root] within the wait. */
    private fun shows(root: View, text: String) = Driver.until { find(root, text) != null }

    /** The recommend channel lists the most liked article first, then lives, posts and accounts; a row opens its screen. */
    @Test
    fun recommendChannelOpensArticle() {
        val home = Driver.home()
        val page = channel<RecommendFm>(home, "推荐").requireView()
        shows(page, "龙游石窟迎来游客高峰")
        assertEquals("龙游石窟迎来游客高峰", Driver.texts(page).first())
        clickRow(null, "龙游石窟迎来游客高峰", page)
        assertEquals("5003", startedIntent(home).getStringExtra("id"))
        clickRow(null, "龙游文化节直播", page)
        assertEquals("701", startedIntent(home).getStringExtra("id"))
        clickRow(null, "今天的#龙游石窟#人真多", page)
        assertEquals(FriendDetailsActivity::class.java.name, startedIntent(home).component!!.className)
    }

    /** The label channel has a tab per label, each listing that label's articles; a row opens its details. */
    @Test
    fun labelChannelListsEachLabel() {
        val home = Driver.home()
        val page = channel<TabLabelFm>(home, "县域").requireView()
        shows(page, "龙游县春耕生产全面展开")
        val tabs = page.findViewById<TabLayout>(R.id.tab)
        tabs.getTabAt(1)!!.view.performClick()
        Driver.settle(100)
        clickRow(null, "湖镇镇组织春耕农机培训", page)
        assertEquals("5002", startedIntent(home).getStringExtra("id"))
    }

    /** Rotated (the screen built again from its saved state), the label channel and an account's page still list their articles. */
    @Test
    fun labelChannelAndLyhPageKeepTheirRowsWhenRotated() {
        val home = Driver.home()
        shows(channel<TabLabelFm>(home, "县域").requireView(), "湖镇镇组织春耕农机培训")
        shows(channel<TabLabelFm>(Driver.rotate(home), "县域").requireView(), "湖镇镇组织春耕农机培训")
        val page = Robolectric.buildActivity(LyhUserMsgDetailsActivity::class.java,
            Intent(Driver.app, LyhUserMsgDetailsActivity::class.java).putExtra("lyhId", "lyh-1")).setup()
        page.get().findViewById<TabLayout>(R.id.lyh_tab_layout).getTabAt(1)!!.view.performClick()
        shows(page.get().findViewById(R.id.lyh_vp), "航拍龙游：衢江两岸")
        shows(page.recreate().get().findViewById(R.id.lyh_vp), "航拍龙游：衢江两岸")
    }

    /** The web channel loads its url (a path on the backend made whole). */
    @Test
    fun webChannelLoadsItsUrl() {
        val home = Driver.home()
        val web = channel<UrlFm>(home, "数字报").requireView().findViewById<WebView>(R.id.url_web_view)
        assertEquals(Backend.baseUrl + "/srv/pages/paper", shadowOf(web).lastLoadedUrl)
    }

    /** The LYH channel ranks accounts by integral; a label lists its accounts; one opens the account's page. */
    @Test
    fun lyhChannelListsAccounts() {
        val home = Driver.home()
        val page = channel<LongYouUserNameFm>(home, "龙游号").requireView()
        shows(page, "龙游发布")
        clickRow(null, "乡镇", page)
        val grid = page.findViewById<View>(R.id.long_you_user_mes_rv)
        shows(grid, "湖镇发布")
        assertTrue(find(grid, "龙游发布") == null)
        clickRow(null, "湖镇发布", grid)
        assertEquals("lyh-2", startedIntent(home).getStringExtra("lyhId"))
    }

    /** An account's page lists its news, its loading arc gone, and, in the second tab, its videos. */
    @Test
    fun lyhPageListsNewsAndVideos() {
        Driver.startBackend()
        val page = Robolectric.buildActivity(LyhUserMsgDetailsActivity::class.java,
            Intent(Driver.app, LyhUserMsgDetailsActivity::class.java).putExtra("lyhId", "lyh-1")).setup().get()
        val pager = page.findViewById<View>(R.id.lyh_vp)
        shows(pager, "龙游县春耕生产全面展开")
        Driver.settle(300)
        assertFalse("the loading arc stays over the news", pager.findViewById<View>(R.id.loading_view).isShown)
        assertTrue(find(pager, "湖镇镇组织春耕农机培训") == null)
        clickRow(page, "龙游县春耕生产全面展开")
        assertEquals("5001", startedIntent(page).getStringExtra("id"))
        page.findViewById<TabLayout>(R.id.lyh_tab_layout).getTabAt(1)!!.view.performClick()
        shows(pager, "航拍龙游：衢江两岸")
    }

    /** A plate's "more" (home form) lists the plate's items; a row opens its details. */
    @Test
    fun homeMoreListsPlate() {
        val home = Driver.home()
        val feed = channel<HomeFmPage>(home, "首页").requireView()
        shows(feed, "要闻")
        (find(feed, "要闻")!!.parent as View).findViewById<View>(R.id.home_more_btn).performClick()
        val more = Driver.next(home)
        shows(more.findViewById(R.id.more_rv), "龙游石窟迎来游客高峰")
        clickRow(more, "龙游石窟迎来游客高峰")
        assertEquals("5003", startedIntent(more).getStringExtra("id"))
    }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(Driver.app, cls)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The manage form of "more" lists all of a village plate's items (the plate shows two). */
    @Test
    fun manageMoreListsVillagePlate() {
        Driver.startBackend()
        val more = open(HomeMoreActivity::class.java, "pageId" to "vp1", "title" to "村情动态", "type" to "label",
            "layoutType" to "label_left_img", "isShowTime" to 1, "pageType" to "manage", "villageId" to "v1")
        shows(more.findViewById(R.id.more_rv), "星火村文化礼堂开放")
        clickRow(more, "星火村文化礼堂开放")
        assertEquals("va3", startedIntent(more).getStringExtra("id"))
    }

    /** A three-picture plate's "more" list shows a news item's pictures under its title. */
    @Test
    fun threePictureRowShowsItsPictures() {
        Driver.startBackend()
        Backend.state.objects("articles").first { it.get("id").asString == "5003" }.addProperty("cover", "/files/cave1.png")
        val more = open(HomeMoreActivity::class.java, "pageId" to "plate-news", "title" to "要闻", "type" to "label",
            "layoutType" to "label_bottom_3img", "isShowTime" to 1, "pageType" to "home")
        shows(more.findViewById(R.id.more_rv), "龙游石窟迎来游客高峰")
        var row: View = find(more.window.decorView, "龙游石窟迎来游客高峰")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        assertEquals(1, row.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount)
    }

    /** Scrolled through, a "more" list marks its one video row only, also in the rows that reuse that row's view. */
    @Test
    fun moreListMarksOnlyItsVideoWhenScrolled() {
        Driver.startBackend()
        val items = Backend.state.objects("villages").first { it.get("id").asString == "v1" }.getAsJsonArray("plates")[0].asJsonObject.getAsJsonArray("items")
        items[0].asJsonObject.addProperty("type", "video")
        (4..21).forEach { items.add(com.google.gson.JsonParser.parseString("""{"id": "va$it", "title": "村务公开$it", "type": "article", "created_at": "2024-03-01 09:00:00"}""")) }
        val more = open(HomeMoreActivity::class.java, "pageId" to "vp1", "title" to "村情动态", "type" to "label",
            "layoutType" to "label_right_img", "isShowTime" to 1, "pageType" to "manage", "villageId" to "v1")
        val rv = more.findViewById<RecyclerView>(R.id.more_rv)
        shows(rv, "星火村召开村民代表大会")
        while (rv.canScrollVertically(1)) {
            rv.scrollBy(0, rv.height / 8)
            Driver.settle(20)
            val marked = (0 until rv.childCount).map { rv.getChildAt(it) }
                .filter { rv.getChildAdapterPosition(it) != 0 && it.findViewById<View>(R.id.play_icon).visibility == View.VISIBLE }
            assertEquals(emptyList<String>(), marked.map { it.findViewById<TextView>(R.id.left_item_title).text.toString() })
        }
    }

    /** A "more" list the backend refuses shows the backend's message. */
    @Test
    fun homeMoreRefusalShowsMessage() {
        Driver.startBackend()
        open(HomeMoreActivity::class.java, "pageId" to "plate-gone", "title" to "要闻", "type" to "label",
            "layoutType" to "label_no_img", "pageType" to "home")
        Driver.until { ShadowToast.getTextOfLatestToast() == "板块不存在" }
    }

    /** The article list of a label shows that label's articles only; a row opens its details. */
    @Test
    fun articleListByLabel() {
        Driver.startBackend()
        val list = open(ArticleListActivity::class.java, "title" to "乡镇", "tabId" to "label-town")
        val rv = list.findViewById<View>(R.id.rv)
        shows(rv, "湖镇镇组织春耕农机培训")
        assertTrue(find(rv, "龙游县春耕生产全面展开") == null)
        clickRow(list, "湖镇镇组织春耕农机培训")
        assertEquals("5002", startedIntent(list).getStringExtra("id"))
    }

    /** Moving a channel out in the sort screen rebuilds the media tab without it. */
    @Test
    fun channelSortRebuildsTabs() {
        val home = Driver.home()
        val media = media(home).requireView()
        media.findViewById<View>(R.id.medium_sort_btn).performClick()
        val sort = Driver.next(home)
        shows(sort.window.decorView, "数字报")
        find(sort.window.decorView, "编辑")!!.performClick()
        var channel: View = find(sort.window.decorView, "数字报")!!
        while (!channel.hasOnClickListeners()) channel = channel.parent as View
        channel.performClick()
        sort.findViewById<View>(R.id.top_finish_btn).performClick()
        shadowOf(home).receiveResult(sort.intent, shadowOf(sort).resultCode, shadowOf(sort).resultIntent)
        Driver.settle(200)
        val tabs = media.findViewById<TabLayout>(R.id.medium_tab_layout)
        assertEquals(listOf("首页", "推荐", "县域", "龙游号"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val dao = LocalDataBase.database.getLocalDataDao()
        listOf("my_tab", "other_tab").forEach { dao.delete(LocalData(it + "nav-media", "")) }
    }

    /** The weather button shows the cached temperature and opens the forecast page on its host setting. */
    @Test
    fun weatherOpensForecast() {
        val home = Driver.home { MkvConfig.weatherHost = Backend.baseUrl }
        val button = media(home).requireView().findViewById<TextView>(R.id.weather_btn)
        assertEquals("18℃", button.text.toString())
        button.performClick()
        assertEquals(Backend.baseUrl + "/zyfw/longyouwea/index.html", startedIntent(home).getStringExtra("url"))
    }

    private fun menu(home: Activity, id: Int) {
        media(home).requireView().findViewById<View>(R.id.popup_window_btn).performClick()
        shadowOf(Driver.app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
    }

    /** The "+" menu opens TV, the newspaper (its host setting), radio, scan and the personal code. */
    @Test
    fun topMenuOpensItsScreens() {
        val home = Driver.home { MkvConfig.PAPER_HOST = Backend.baseUrl }
        fun pick(id: Int): Intent = menu(home, id).let { startedIntent(home) }
        assertEquals("http://lynews.cztv.com/wapindex", pick(R.id.popup_menu1).getStringExtra("url"))
        assertEquals(Backend.baseUrl + "/jrly/pad/layout/", pick(R.id.popup_menu2).getStringExtra("url"))
        assertEquals(HearBroadcastActivity::class.java.name, pick(R.id.popup_menu3).component!!.className)
        shadowOf(Driver.app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(QRCodeActivity::class.java.name, pick(R.id.popup_menu4).component!!.className)
        assertEquals(LongYouCodeActivity::class.java.name, pick(R.id.popup_menu5).component!!.className)
    }

    /** Elder mode, once confirmed, is stored and the app restarts through the splash to its home. */
    @Test
    fun elderModeRestartsTheApp() {
        val home = Driver.home()
        menu(home, R.id.popup_menu6)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        assertTrue(MkvConfig.isStartElder.decodeBool("isStartElder"))
        val splash = Driver.next(home)
        assertTrue(splash.intent.getBooleanExtra("isRefreshUi", false))
        assertTrue(Driver.next(splash) is HomeActivity)
        MkvConfig.isStartElder.encode("isStartElder", false)
    }

    private fun openSearch(): Activity {
        val home = Driver.home()
        media(home).requireView().findViewById<View>(R.id.search_ed).performClick()
        return Driver.next(home)
    }

    /** A category shortcut limits the search to its list: "龙游" then shows the articles section alone. */
    @Test
    fun searchCategoryLimitsResults() {
        val screen = openSearch()
        val categories = screen.findViewById<View>(R.id.specify_search_rv)
        shows(categories, "文章")
        clickRow(null, "文章", categories)
        assertEquals("搜索文章/关键词", screen.findViewById<TextView>(R.id.search_ed).hint.toString())
        search(screen, "龙游")
        val content = screen.findViewById<View>(R.id.content_view)
        shows(content, "龙游县春耕生产全面展开")
        assertTrue(find(content, "龙游号") == null && find(content, "视频") == null)
    }

    /** Clearing the history removes it from Room: a new search screen shows none. */
    @Test
    fun searchHistoryClears() {
        val screen = openSearch()
        search(screen, "春耕")
        screen.findViewById<TextView>(R.id.search_ed).text = ""
        shows(screen.findViewById(R.id.my_search_rv), "春耕")
        screen.findViewById<View>(R.id.delete_btn).performClick()
        screen.findViewById<View>(R.id.clear_btn).performClick()
        val again = Robolectric.buildActivity(SearchActivity::class.java, screen.intent).setup().get()
        Driver.settle(300)
        assertTrue(Driver.texts(again.findViewById(R.id.hot_view)).none { it == "春耕" })
        assertEquals(View.GONE, again.findViewById<View>(R.id.my_search_tip_view).visibility)
    }

    /** Hot searches rank the most read articles; one opens its details. */
    @Test
    fun hotSearchesOpenArticle() {
        val screen = openSearch()
        val hot = screen.findViewById<View>(R.id.hot_search_rv)
        shows(hot, "1  龙游石窟迎来游客高峰")
        clickRow(null, "1  龙游石窟迎来游客高峰", hot)
        assertEquals("5003", startedIntent(screen).getStringExtra("id"))
    }

    /** Each result section opens its own screen: account, video, friend post, service; life square by its category. */
    @Test
    fun searchSectionsOpenTheirScreens() {
        val screen = openSearch()
        val content = screen.findViewById<View>(R.id.content_view)
        fun open(section: String, row: String): Intent {
            shows(content, row)
            clickRow(null, row, find(content, section)!!.parent.parent as View)
            return startedIntent(screen)
        }
        search(screen, "龙游")
        assertEquals("lyh-1", open("龙游号", "龙游发布").getStringExtra("lyhId"))
        assertEquals("5004", open("视频", "航拍龙游：衢江两岸").getStringExtra("id"))
        open("朋友圈", "今天的#龙游石窟#人真多").let {
            assertEquals(FriendDetailsActivity::class.java.name, it.component!!.className)
            assertEquals("1", it.getStringExtra("id"))
        }
        search(screen, "补贴")
        assertEquals(Backend.baseUrl + "/srv/pages/subsidy", open("服务", "春耕补贴申报").getStringExtra("url"))
        screen.findViewById<TextView>(R.id.search_ed).text = ""
        clickRow(screen, "生活广场")
        search(screen, "面馆")
        open("生活广场", "招聘面馆服务员两名").let {
            assertEquals(SquareMsgDetailsActivity::class.java.name, it.component!!.className)
            assertEquals("1", it.getStringExtra("id"))
        }
    }

    /** A word only a friend post holds: the results show that post, not the empty view. */
    @Test
    fun searchShowsAPostNoArticleMatches() {
        val screen = openSearch()
        search(screen, "人真多")
        shows(screen.findViewById(R.id.refresh_data), "今天的#龙游石窟#人真多")
    }

    /** Searching again lists its video once, not again beside the first search's. */
    @Test
    fun searchAgainListsEachVideoOnce() {
        val screen = openSearch()
        val content = screen.findViewById<View>(R.id.content_view)
        search(screen, "龙游")
        shows(content, "航拍龙游：衢江两岸")
        search(screen, "龙游")
        Driver.settle(1500)
        assertEquals(1, Driver.texts(content).count { it == "航拍龙游：衢江两岸" })
    }

    private fun search(screen: Activity, text: String) {
        val ed = screen.findViewById<TextView>(R.id.search_ed)
        ed.setText(text)
        ed.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** A word in two seeded articles lists both and opens one; history survives a new screen; empty is refused. */
    @Test
    fun searchListsArticlesKeepsHistoryRefusesEmpty() {
        val home = Driver.home()
        media(home).requireView().findViewById<View>(R.id.search_ed).performClick()
        val intent = startedIntent(home)
        val screen = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        search(screen, "春耕")
        val content = screen.findViewById<View>(R.id.content_view)
        Driver.settle(3000)
        println("SEARCH: " + ShadowToast.getTextOfLatestToast() + " " + Driver.texts(screen.window.decorView))
        Driver.until { Driver.texts(content).contains("湖镇镇组织春耕农机培训") }
        assertTrue(Driver.texts(content).contains("龙游县春耕生产全面展开"))
        clickRow(screen, "湖镇镇组织春耕农机培训")
        assertEquals("5002", startedIntent(screen).getStringExtra("id"))

        val again = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        Driver.settle(300)
        assertTrue(Driver.texts(again.findViewById(R.id.my_search_rv)).contains("春耕"))
        search(again, "  ")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
    }

    /** Following an account from its page counts in the stand-in and turns the button; unfollowing undoes both. */
    @Test
    fun followLyhChangesStateAndButton() {
        Driver.startBackend()
        Backend.state.tokens["t-content"] = "1001"
        MkvConfig.loginMsg.encode("token", "t-content")
        val page = Robolectric.buildActivity(LyhUserMsgDetailsActivity::class.java,
            Intent(Driver.app, LyhUserMsgDetailsActivity::class.java).putExtra("lyhId", "lyh-1")).setup().get()
        val button = page.findViewById<TextView>(R.id.follow_btn)
        Driver.until { page.findViewById<TextView>(R.id.fens_tv).text.toString() == "0" }
        button.performClick()
        Driver.until { button.text.toString() == "已关注" }
        assertEquals(1, Backend.state.list("lyh_follows").size())
        assertEquals("1", page.findViewById<TextView>(R.id.fens_tv).text.toString())
        button.performClick()
        Driver.until { button.text.toString() == "关注" }
        assertEquals(0, Backend.state.list("lyh_follows").size())
        MkvConfig.loginMsg.remove("token")
    }
}
