/*
 * Opens the screens reached from the My tab and checks each list against the backend's state:
 * follows, collects, history, messages, coupons, orders, comments, received likes and feedback.
 * myTab() runs before each test and ends with user 1001 logged in on the mine tab and the
 * profile's nickname showing. open() and openGrid() then tap an entry in the My view and return
 * the activity it starts. Tests seed backend collections with add() or by editing seeded objects,
 * reach rows through rows(), and assert both on visible text and on backend records.
 */
package com.veldazo.longyou.my

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.google.gson.JsonParser
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.my_comment.fm.GetCommentListFm
import com.veldazo.longyou.ui.activity.my_comment.fm.SendCommentListFm
import com.veldazo.longyou.ui.fragment.my.MyFm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The lists the My tab opens, logged in as the seed's user 1001. */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    /**
     * The activity from Driver.home(); each entry's screen is taken as the next activity it
     * starts.
     */
    private lateinit var home: Activity
    /**
     * Root view of the My fragment, holding the entry buttons and the user-center grid.
     */
    private lateinit var my: View

    @Before
    fun myTab() {
        // Both values are cleared before Driver.home() so the home screen starts logged out; the
        // token is stored only once home is up.
        MkvConfig.serviceSetMsg.remove("isAgreement")
        MkvConfig.loginMsg.remove("token")
        home = Driver.home()
        Backend.state.tokens["t1001"] = "1001"
        MkvConfig.loginMsg.encode("token", "t1001")
        Driver.tab(home, "mine")
        // The My fragment resumes some time after the tab switch, so its view is read only after
        // that.
        Driver.until { (home as FragmentActivity).supportFragmentManager.fragments.any { it is MyFm && it.isResumed } }
        my = (home as FragmentActivity).supportFragmentManager.fragments.first { it is MyFm }.requireView()
        // The nickname becomes visible once the logged-in profile has loaded.
        Driver.until { my.findViewById<View>(R.id.user_nick_name).visibility == View.VISIBLE }
    }

    private fun open(id: Int): Activity {
        Thread.sleep(1000) // ClickUtil ignores taps within a second of the last one
        my.findViewById<View>(id).performClick()
        // Driver.next returns the activity that the tap started from home.
        return Driver.next(home)
    }

    /**
     * Only holders that are currently laid out are kept, and mapNotNull drops off-screen
     * positions. Indexes match adapter positions only while every row is visible.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }

    /**
     * Parses json and appends it to the named backend collection, where the next request will see
     * it.
     */
    private fun add(name: String, json: String) = Backend.state.list(name).add(JsonParser.parseString(json))

    @Test
    fun followsArePinnedAndUnfollowed() {
        add("lyh_follows", """{"lyh_id": "lyh-1", "user_id": "1001"}""")
        add("lyh_follows", """{"lyh_id": "lyh-2", "user_id": "1001"}""")
        val screen = open(R.id.my_follow_btn)
        val list = screen.findViewById<RecyclerView>(R.id.follow_rv)
        Driver.until { Driver.texts(list).containsAll(listOf("湖镇发布", "龙游发布")) }
        // Pinning the second row moves 龙游发布 to the top, where its button then reads 取消置顶.
        rows(list)[1].findViewById<View>(R.id.topping_btn).performClick()
        Driver.until { rows(list).firstOrNull()?.let { Driver.texts(it).containsAll(listOf("龙游发布", "取消置顶")) } == true }
        // Unfollowing the pinned first row removes lyh-1, leaving only lyh-2 on the backend.
        rows(list)[0].findViewById<View>(R.id.follow_btn).performClick()
        Driver.until { Driver.texts(list).none { it == "龙游发布" } }
        assertEquals(listOf("lyh-2"), Backend.state.objects("lyh_follows").map { it.str("lyh_id") })
    }

    /**
     * Taps a cell of the user-center grid: position 0 opens orders and 2 opens history in these
     * tests.
     */
    private fun openGrid(position: Int): Activity {
        Thread.sleep(1000)
        my.findViewById<RecyclerView>(R.id.user_center_rv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return Driver.next(home)
    }

    @Test
    fun collectsAreSortedAndFilteredByTitle() {
        // Gives the first two seeded articles a collected_by array holding 1001.
        for (a in Backend.state.objects("articles").take(2)) a.add("collected_by", JsonParser.parseString("[\"1001\"]"))
        val screen = open(R.id.my_collect_btn)
        val list = screen.findViewById<RecyclerView>(R.id.collect_rv)
        Driver.until { rows(list).map { Driver.texts(it).firstOrNull() } == listOf("湖镇镇组织春耕农机培训", "龙游县春耕生产全面展开") }
        Driver.settle(1000) // the screen's second load (its sticky refresh event) answers first
        screen.findViewById<View>(R.id.collect_sort).performClick()
        Driver.until { rows(list).map { Driver.texts(it).firstOrNull() } == listOf("龙游县春耕生产全面展开", "湖镇镇组织春耕农机培训") }
        Driver.settle(1000) // the sort empties the search field, whose watcher loads the list a second time
        // onEditorAction(0) submits the typed term as the keyboard's action would.
        screen.findViewById<android.widget.EditText>(R.id.collect_ed).apply { setText("湖镇") }.onEditorAction(0)
        Driver.until { rows(list).map { Driver.texts(it).firstOrNull() } == listOf("湖镇镇组织春耕农机培训") }
    }

    @Test
    fun historyEntriesAreDeletedOneAndAll() {
        add("histories", """{"id": "1", "user_id": "1001", "article_id": "5001"}""")
        add("histories", """{"id": "2", "user_id": "1001", "article_id": "5002"}""")
        val screen = openGrid(2)
        val list = screen.findViewById<RecyclerView>(R.id.history_rv)
        Driver.until { list.adapter!!.itemCount == 2 && Driver.texts(rows(list)[0]).contains("湖镇镇组织春耕农机培训") }
        rows(list)[0].findViewById<View>(R.id.btn_delete).performClick()
        Driver.until { list.adapter!!.itemCount == 1 }
        // The first row was history 2, so after its delete only history 1 remains on the backend.
        assertEquals(listOf("1"), Backend.state.objects("histories").map { it.str("id") })
        screen.findViewById<View>(R.id.top_right_tv).performClick()
        // Confirming the clear-all dialog empties the backend list, and the list then shows its
        // empty text.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { Backend.state.objects("histories").isEmpty() && Driver.texts(list).contains("暂无历史记录") }
    }

    @Test
    fun messagesOpenTheirTargetAndAreMarkedRead() {
        add("messages", """{"id": "2", "user_id": "1001", "type": 1, "title": "新文章", "content": "", "is_read": false,
            "target_id": "5001", "target_type": "article", "link": "", "created_at": "2024-03-02 08:00:00", "updated_at": ""}""")
        val screen = open(R.id.message_btn)
        val list = screen.findViewById<RecyclerView>(R.id.message_rv)
        // Two rows appear: one message from the seed and the one added above.
        Driver.until { rows(list).size == 2 }
        assertTrue(Driver.texts(rows(list)[0]).contains("新文章"))
        rows(list)[0].performClick()
        // Tapping the message opens its target article with id 5001.
        assertEquals("5001", Driver.next(screen).intent.getStringExtra("id"))
        val read = { Backend.state.objects("messages").map { it.get("is_read").asBoolean } }
        // The backend holds the seeded message first and the added one second, so opening marks
        // only the second read: false, true.
        Driver.until { read() == listOf(false, true) }
        screen.findViewById<View>(R.id.top_right_tv).performClick()
        Driver.until { read() == listOf(true, true) }
    }

    @Test
    fun couponsComeFromTheMallHost() {
        // Coupons come from mallHost, pointed at the backend here, with userId stored for the
        // user.
        MkvConfig.mallHost = Backend.baseUrl
        MkvConfig.loginMsg.encode("userId", "1001")
        val screen = open(R.id.card_holder)
        Driver.until { screen.findViewById<RecyclerView>(R.id.base_rv)?.let { Driver.texts(it).contains("满50减10") } == true }
    }

    @Test
    fun couponsFromAMallHostWithoutTheListShowNone() {
        // The backend has no list under /gone, so the coupon request fails and the fragment must
        // still stop loading and show its empty text.
        MkvConfig.mallHost = Backend.baseUrl + "/gone"
        MkvConfig.loginMsg.encode("userId", "1001")
        val screen = open(R.id.card_holder) as FragmentActivity
        val coupons = { screen.supportFragmentManager.fragments.first { it is com.veldazo.longyou.ui.activity.my_card_holder.fm.CouponFm }.requireView() }
        // runCatching covers the time before the fragment exists or has a view.
        Driver.until { runCatching { coupons().findViewById<View>(R.id.loading_view).visibility == View.GONE }.getOrDefault(false) }
        assertTrue("暂无数据" in Driver.texts(coupons()))
    }

    @Test
    fun ordersComeFromTheStoreHostAndOpenTheirPage() {
        MkvConfig.storeHost = Backend.baseUrl
        MkvConfig.loginMsg.encode("userId", "1001")
        val screen = openGrid(0)
        val list = screen.findViewById<RecyclerView>(R.id.order_rv)
        Driver.until { Driver.texts(list).contains("龙游发糕礼盒") }
        rows(list)[0].performClick()
        // An order row opens a page on the store host's /app/index.php with query parameters.
        assertTrue(org.robolectric.Shadows.shadowOf(screen).nextStartedActivity.getStringExtra("url")!!.startsWith(Backend.baseUrl + "/app/index.php?"))
    }

    @Test
    fun sentCommentsListTheirArticleAndAreDeleted() {
        add("comments", """{"id": "201", "target": "article", "target_id": "5001", "pid": "", "replied_id": "", "user_id": "1001", "content": "点赞家乡", "created_at": "2024-03-05 10:00:00", "likers": []}""")
        val screen = open(R.id.my_comment_on_btn)
        // Item 1 is the sent-comments tab; item 0 holds received comments.
        screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.comment_vp).currentItem = 1
        val sent = { (screen as FragmentActivity).supportFragmentManager.fragments.first { it is com.veldazo.longyou.ui.activity.my_comment.fm.SendCommentListFm }.requireView().findViewById<RecyclerView>(R.id.comment_list_rv) }
        Driver.until { runCatching { Driver.texts(sent()).containsAll(listOf("点赞家乡", "龙游县春耕生产全面展开")) }.getOrDefault(false) }
        // A long press asks to delete the row; confirming removes comment 201 from the list and
        // the backend.
        rows(sent())[0].performLongClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { "点赞家乡" !in Driver.texts(sent()) }
        assertTrue(Backend.state.objects("comments").none { it.str("id") == "201" })
    }

    /** Rotated (each screen built again from its saved state), the comment pages and the coupons still list their rows. */
    @Test
    fun commentsAndCouponsKeepTheirRowsWhenRotated() {
        add("comments", """{"id": "201", "target": "article", "target_id": "5001", "pid": "", "replied_id": "", "user_id": "1001", "content": "点赞家乡", "created_at": "2024-03-05 10:00:00", "likers": []}""")
        MkvConfig.mallHost = Backend.baseUrl
        MkvConfig.loginMsg.encode("userId", "1001")
        val comments = open(R.id.my_comment_on_btn)
        comments.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.comment_vp).currentItem = 1
        Driver.until { "点赞家乡" in Driver.texts(comments.window.decorView) }
        // Driver.rotate rebuilds the screen from its saved state and returns the new activity.
        val commentsAgain = Driver.rotate(comments)
        Driver.until { "点赞家乡" in Driver.texts(commentsAgain.window.decorView) }
        val coupons = open(R.id.card_holder)
        Driver.until { "满50减10" in Driver.texts(coupons.window.decorView) }
        val couponsAgain = Driver.rotate(coupons)
        Driver.until { "满50减10" in Driver.texts(couponsAgain.window.decorView) }
    }

    /** A reply under the user's comment (pid) is received, and answering it names that comment. */
    @Test
    fun receivedCommentIsListedAndRepliedTo() {
        add("comments", """{"id": "201", "target": "article", "target_id": "5001", "pid": "", "replied_id": "", "user_id": "1001", "content": "点赞家乡", "created_at": "2024-03-05 10:00:00", "likers": []}""")
        add("comments", """{"id": "202", "target": "article", "target_id": "5001", "pid": "201", "replied_id": "", "user_id": "1002", "content": "同感", "created_at": "2024-03-05 11:00:00", "likers": []}""")
        val screen = open(R.id.my_comment_on_btn) as FragmentActivity
        val got = { screen.supportFragmentManager.fragments.first { it is com.veldazo.longyou.ui.activity.my_comment.fm.GetCommentListFm }.requireView().findViewById<RecyclerView>(R.id.comment_list_rv) }
        Driver.until { runCatching { "同感" in Driver.texts(got()) }.getOrDefault(false) }
        rows(got())[0].findViewById<View>(R.id.comment_reply_btn).performClick()
        say("谢谢")
        Driver.until { Backend.state.objects("comments").any { it.str("content") == "谢谢" } }
        val reply = Backend.state.objects("comments").first { it.str("content") == "谢谢" }
        // The reply goes to the same article, carries the answered comment 201 as author_id, and
        // is written by 1001.
        assertEquals(listOf("article", "5001", "201", "1001"), listOf("target", "target_id", "author_id", "user_id").map { reply.str(it) })
    }

    /** An HTTP error shows the message of its code: a list asked at an address the server lacks (404) says the link is not found. */
    @Test
    fun aListAtAMissingAddressSaysTheLinkIsNotFound() {
        val base = MkvConfig.BASE_URL
        // The base URL is changed only inside try, and finally restores it so later tests reach
        // the backend.
        MkvConfig.BASE_URL = Backend.baseUrl + "/gone"
        try {
            open(R.id.my_comment_on_btn)
            Driver.until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "找不到链接" }
        } finally {
            MkvConfig.BASE_URL = base
        }
    }

    /** A second search in either comment tab, typed over the first term, finds its rows among all loaded comments. */
    @Test
    fun aSecondCommentSearchLooksThroughTheWholeList() {
        add("comments", """{"id": "201", "target": "article", "target_id": "5001", "pid": "", "replied_id": "", "user_id": "1001", "content": "点赞家乡", "created_at": "2024-03-05 10:00:00", "likers": []}""")
        add("comments", """{"id": "211", "target": "article", "target_id": "5001", "pid": "", "replied_id": "", "user_id": "1001", "content": "春耕忙", "created_at": "2024-03-05 10:30:00", "likers": []}""")
        add("comments", """{"id": "202", "target": "article", "target_id": "5001", "pid": "201", "replied_id": "", "user_id": "1002", "content": "同感", "created_at": "2024-03-05 11:00:00", "likers": []}""")
        add("comments", """{"id": "203", "target": "article", "target_id": "5001", "pid": "201", "replied_id": "", "user_id": "1002", "content": "好看", "created_at": "2024-03-05 12:00:00", "likers": []}""")
        val screen = open(R.id.my_comment_on_btn) as FragmentActivity
        val box = screen.findViewById<android.widget.EditText>(R.id.comment_ed)
        val list = { fm: Class<*> -> screen.supportFragmentManager.fragments.first { fm.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.comment_list_rv) }
        // Received replies 202 and 203 are searched in tab 0 and the user's own comments 201 and
        // 211 in tab 1, with two terms per tab.
        for ((fm, terms) in listOf(GetCommentListFm::class.java to listOf("同感", "好看"), SendCommentListFm::class.java to listOf("点赞家乡", "春耕忙"))) {
            if (fm == SendCommentListFm::class.java) screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.comment_vp).currentItem = 1
            Driver.until { runCatching { Driver.texts(list(fm)).containsAll(terms) }.getOrDefault(false) }
            // The screen names the tab that the search box serves once its page is selected.
            Driver.until { MkvConfig.commentSearchPage == if (fm == SendCommentListFm::class.java) 1 else 0 }
            for (term in terms) {
                box.setText(term)
                box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
                Driver.settle(100)
                // single() fails when both terms or neither show, so each search must show only
                // its own term. The second term lies outside the first search's result, so it must
                // be found among all loaded comments.
                assertEquals(term, terms.single { it in Driver.texts(list(fm)) })
            }
            box.setText("")
        }
    }

    /** A page loaded while a received-comment search is shown adds only its rows that match the search. */
    @Test
    fun aPageLoadedDuringACommentSearchAddsOnlyItsMatches() {
        // Twelve replies sit under comment 201: 另说 and 好评0 to 好评9, all newer than 201, with 另说
        // older than every 好评 reply.
        add("comments", """{"id": "201", "target": "article", "target_id": "5001", "pid": "", "replied_id": "", "user_id": "1001", "content": "点赞家乡", "created_at": "2030-01-01 09:00:00", "likers": []}""")
        add("comments", """{"id": "220", "target": "article", "target_id": "5001", "pid": "201", "replied_id": "", "user_id": "1002", "content": "另说", "created_at": "2030-01-01 10:00:00", "likers": []}""")
        for (i in 0..9) add("comments", """{"id": "23$i", "target": "article", "target_id": "5001", "pid": "201", "replied_id": "", "user_id": "1002", "content": "好评$i", "created_at": "2030-01-01 11:0$i:00", "likers": []}""")
        val screen = open(R.id.my_comment_on_btn) as FragmentActivity
        val view = { screen.supportFragmentManager.fragments.first { it is GetCommentListFm }.requireView() }
        Driver.until { runCatching { "好评9" in Driver.texts(view().findViewById<RecyclerView>(R.id.comment_list_rv)) }.getOrDefault(false) }
        val box = screen.findViewById<android.widget.EditText>(R.id.comment_ed)
        box.setText("好评")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val fm = screen.supportFragmentManager.fragments.first { it is GetCommentListFm } as GetCommentListFm
        val refresh = view().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_data)
        // The refresh layout keeps its load-more listener in a private field, read here by
        // reflection so a pull-up can be triggered.
        val pullUp = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (pullUp.get(refresh) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(refresh)
        // mOldData gains 另说 once the next page has loaded, so the page has been handled.
        Driver.until { fm.mOldData.any { it.content == "另说" } }
        Driver.settle(100)
        // The new page added no rows to the shown list, because 另说 does not match the search; all
        // ten 好评 rows remain.
        assertEquals(10, fm.mData.size)
        assertTrue(fm.mData.all { it.content.startsWith("好评") })
    }

    /** Another user's comment on the user's friend post, sent from its details, is received with the post's card; the answer goes to that post and is listed as sent with the card. */
    @Test
    fun friendPostCommentIsReceivedAndAnsweredOnThePost() {
        // Logs in as 1002 to comment on post 5, the friend post the detail screen shows.
        Backend.state.tokens["t1002"] = "1002"
        MkvConfig.loginMsg.encode("token", "t1002")
        val post = Robolectric.buildActivity(FriendDetailsActivity::class.java, Intent(Driver.app, FriendDetailsActivity::class.java).putExtra("id", "5")).setup().get()
        Driver.until { "我的第一条朋友圈" in Driver.texts(post.window.decorView) }
        post.findViewById<View>(R.id.comment_btn).performClick()
        say("拍得好")
        Driver.until { Backend.state.objects("comments").any { it.str("content") == "拍得好" } }
        // Switches back to 1001 before opening the My tab's comment screen.
        MkvConfig.loginMsg.encode("token", "t1001")
        val screen = open(R.id.my_comment_on_btn) as FragmentActivity
        val list = { fm: Class<*> -> screen.supportFragmentManager.fragments.first { fm.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.comment_list_rv) }
        val got = { list(GetCommentListFm::class.java) }
        Driver.until { runCatching { Driver.texts(got()).containsAll(listOf("拍得好", "我的第一条朋友圈")) }.getOrDefault(false) }
        rows(got()).first { "拍得好" in Driver.texts(it) }.findViewById<View>(R.id.comment_reply_btn).performClick()
        say("谢谢")
        Driver.until { Backend.state.objects("comments").any { it.str("content") == "谢谢" } }
        val reply = Backend.state.objects("comments").first { it.str("content") == "谢谢" }
        // The answer is stored on friend post 5 under target pyq, not on the comment, and is
        // written by 1001.
        assertEquals(listOf("pyq", "5", "1001"), listOf("target", "target_id", "user_id").map { reply.str(it) })
        screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.comment_vp).currentItem = 1
        Driver.until { runCatching { Driver.texts(list(SendCommentListFm::class.java)).containsAll(listOf("谢谢", "我的第一条朋友圈")) }.getOrDefault(false) }
    }

    private fun say(text: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.et_comment).setText(text)
        dialog.findViewById<View>(R.id.comment_sure).performClick()
    }

    @Test
    fun likesReceivedAreListedInTheirThreeTabs() {
        // Adds 1002 to the likers of friend post 5, life post 3 and comment 103, one per tab.
        for ((list, id) in listOf("friend_posts" to "5", "life_posts" to "3", "comments" to "103"))
            Backend.state.objects(list).first { it.str("id") == id }.getAsJsonArray("likers").add("1002")
        val screen = open(R.id.obtain_help_btn) as FragmentActivity
        // Maps each tab's expected texts to the simple name of its fragment class; each tab's list
        // must show all of them.
        val tabs = mapOf(listOf("我的第一条朋友圈", "石窟迷") to "FriendLikeFm", listOf("草稿：招聘厨师", "石窟迷") to "LifeLikeFm", listOf("门票多少钱") to "CommentLikeFm")
        Driver.until { tabs.all { (text, fm) -> screen.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == fm }?.view
            ?.let { Driver.texts(it.findViewById<RecyclerView>(R.id.obtain_help_rv)).containsAll(text) } == true } }
    }

    private fun feedbackPage(screen: Activity, type: Class<*>) =
        (screen as FragmentActivity).supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()

    /**
     * Opens the feedback screen, lets fill set fields on its send page, submits, and settles 500
     * ms before returning the screen.
     */
    private fun send(fill: (View) -> Unit): Activity {
        val screen = open(R.id.more_btn1)
        val page = feedbackPage(screen, com.veldazo.longyou.ui.activity.my_idea_feedback.send.SendIdeaFm::class.java)
        fill(page)
        page.findViewById<View>(R.id.idea_submit_btn).performClick()
        Driver.settle(500)
        return screen
    }

    @Test
    fun feedbackIsSentListedAndOpensItsThread() {
        val screen = send { it.findViewById<android.widget.EditText>(R.id.idea_ed).setText("路灯不亮了") }
        // A successful send finishes the screen.
        Driver.until { screen.isFinishing }
        assertEquals("感谢你的建议与反馈", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val mine = open(R.id.more_btn1)
        mine.findViewById<View>(R.id.my_send_view).performClick()
        val list = { feedbackPage(mine, com.veldazo.longyou.ui.activity.my_idea_feedback.my_send.MySendIdeaFm::class.java).findViewById<RecyclerView>(R.id.rv) }
        Driver.until { runCatching { "路灯不亮了" in Driver.texts(list()) }.getOrDefault(false) }
        rows(list())[0].performClick()
        val thread = Driver.next(mine)
        Driver.until { Driver.texts(thread.window.decorView).containsAll(listOf("路灯不亮了", "未处理", "已提交，等待处理")) }
    }

    @Test
    fun helpRequestIsSentWithItsType() {
        val screen = send { page ->
            page.findViewById<View>(R.id.radio_btn3).performClick()
            for (id in listOf(R.id.user_nick_name_ed, R.id.name_ed, R.id.id_code_ed, R.id.phone_ed, R.id.title_ed, R.id.content_ed))
                // Each field gets non-empty text built from its id, so no field is left blank.
                page.findViewById<android.widget.EditText>(id).setText("填写$id")
        }
        Driver.until { screen.isFinishing }
        assertEquals(listOf("helps"), Backend.state.objects("idea_feedbacks").map { it.str("type") })
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val screen = send { }
        assertEquals("请输入描述内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The empty send is refused with a toast, the screen stays open and no feedback reaches
        // the backend.
        assertTrue(!screen.isFinishing && Backend.state.objects("idea_feedbacks").isEmpty())
    }
}
