package com.veldazo.longyou.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.str
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.ui.activity.my_activity_center.ActivityCenter
import com.veldazo.longyou.ui.activity.my_send_msg.MySendMsgActivity
import com.veldazo.longyou.ui.activity.my_send_msg.explosive_details.ExplosiveDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.SteelRingChildActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.classification.ClassificationDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg.SendMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Life square, tip-offs and the activity centre, from the screens the app opens with their extras. */
@RunWith(RobolectricTestRunner::class)
class LifeSquareTest {
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>, prepare: () -> Unit = {}): T {
        Social.home(prepare)
        val intent = Intent(Driver.app, cls)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun shows(a: Activity, text: String) = Driver.texts(a.window.decorView).any { it.contains(text) }

    /** A section shows its class tabs and the posts of its first class. */
    @Test
    fun sectionShowsClassesAndPosts() {
        val section = open(SteelRingChildActivity::class.java, "id" to "10", "title" to "求职招聘")
        Driver.until { shows(section, "招聘面馆服务员两名") }
        assertTrue(shows(section, "求职"))
    }

    /** Rotated (each screen built again from its saved state), a section and my drafts still list their posts. */
    @Test
    fun sectionAndDraftsKeepTheirRowsWhenRotated() {
        Social.home()
        val section = Robolectric.buildActivity(SteelRingChildActivity::class.java, Intent(Driver.app, SteelRingChildActivity::class.java)
            .putExtra("id", "10").putExtra("title", "求职招聘")).setup()
        Driver.until { shows(section.get(), "招聘面馆服务员两名") }
        val sectionAgain = section.recreate().get()
        Driver.until { shows(sectionAgain, "招聘面馆服务员两名") }
        val my = Robolectric.buildActivity(MySendMsgActivity::class.java, Intent(Driver.app, MySendMsgActivity::class.java).putExtra("isDraft", true)).setup()
        my.get().findViewById<ViewPager2>(R.id.vp).currentItem = 1
        Driver.until { shows(my.get(), "草稿：龙游夜市") }
        val myAgain = my.recreate().get()
        Driver.until { shows(myAgain, "草稿：龙游夜市") }
    }

    /** Details show the post and its comments; liking raises the shown count and the stand-in's; a sent comment is stored and listed. */
    @Test
    fun detailsShowCommentsAndLikeRaisesTheCount() {
        val details = open(SquareMsgDetailsActivity::class.java, "id" to "1")
        Driver.until { shows(details, "还招人吗") }
        assertTrue(shows(details, "招聘面馆服务员两名"))
        val days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse("2024-01-15"), java.time.LocalDate.now())
        assertTrue(shows(details, "来龙游通${days}天，发布帖子1条"))
        val num = details.findViewById<TextView>(R.id.like_num)
        assertEquals("0", num.text.toString())
        details.findViewById<View>(R.id.like_icon).performClick()
        Driver.until { num.text.toString() == "1" }
        assertEquals(1, Backend.state.objects("life_posts").first { it.str("id") == "1" }.getAsJsonArray("likers").size())
        details.findViewById<View>(R.id.comment_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.et_comment).text = "工资多少"
        dialog.findViewById<View>(R.id.comment_sure).performClick()
        Driver.until { shows(details, "工资多少") }
        assertTrue(Backend.state.objects("comments").any { it.str("target") == "plaza" && it.str("content") == "工资多少" })
    }

    /** A post sent from the class picked in SelectClassActivity is stored under that class and listed in its section. */
    @Test
    fun publishedPostIsListedInItsSection() {
        val send = open(SendMessageActivity::class.java, "oneId" to "10", "twoId" to "11", "code" to "recruit", "title" to "招聘")
        send.findViewById<TextView>(R.id.content_msg_ed).text = "招聘收银员一名"
        send.findViewById<TextView>(R.id.phone_ed).text = "13800000001"
        send.findViewById<View>(R.id.top_right_tv_send).performClick()
        Driver.until { send.isFinishing }
        val post = Backend.state.objects("life_posts").first { it.str("content") == "招聘收银员一名" }
        assertEquals("11", post.str("pid"))
        val section = Robolectric.buildActivity(SteelRingChildActivity::class.java, Intent(Driver.app, SteelRingChildActivity::class.java)
            .putExtra("id", "10").putExtra("title", "求职招聘")).setup().get()
        Driver.until { shows(section, "招聘收银员一名") }
    }

    /** A post without a contact phone is refused with the screen's message and not sent. */
    @Test
    fun postWithoutPhoneIsRefused() {
        val send = open(SendMessageActivity::class.java, "oneId" to "10", "twoId" to "11", "code" to "recruit", "title" to "招聘")
        val posts = Backend.state.objects("life_posts").size
        send.findViewById<TextView>(R.id.content_msg_ed).text = "招聘收银员一名"
        send.findViewById<View>(R.id.top_right_tv_send).performClick()
        Driver.settle(300)
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())
        assertEquals(posts, Backend.state.objects("life_posts").size)
    }

    /** A class page (the link on a post's class) lists that class's posts. */
    @Test
    fun classPageListsItsPosts() {
        val list = open(ClassificationDetailsActivity::class.java, "title" to "求职", "pid" to "12", prepare = myPost)
        Driver.until { shows(list, "求职：会计一名") }
        assertFalse(shows(list, "招聘面馆服务员两名"))
    }

    private fun post(id: String) = Backend.state.objects("life_posts").firstOrNull { it.str("id") == id }

    /** A published post of mine in 求职 (kept out of the seed, whose section 10 holds one published post). */
    private val myPost = {
        Backend.state.list("life_posts").add(JsonParser.parseString("""{"id": "2", "user_id": "1001", "one": "10", "pid": "12",
            "code": "wanted", "content": "求职：会计一名", "images": [], "is_show": true, "phone": "13800000001", "draft": true,
            "views": 0, "audit_state": "3", "created_at": "2024-02-27 09:00:00", "likers": []}"""))
    }

    /** My life-square drafts list the draft; edited and sent from the editor, it is published. */
    @Test
    fun draftIsEditedAndPublished() {
        val my = open(MySendMsgActivity::class.java, "isDraft" to true)
        Driver.until { shows(my, "草稿：招聘厨师") }
        Social.row(my, "草稿：招聘厨师").performClick()
        val edit = Driver.next(my) as SendMessageActivity
        edit.findViewById<TextView>(R.id.content_msg_ed).text = "招聘厨师，月薪面议"
        edit.findViewById<TextView>(R.id.phone_ed).text = "13800000001"
        edit.findViewById<View>(R.id.top_right_tv_send).performClick()
        Driver.until { edit.isFinishing }
        assertTrue(post("3")!!.get("draft").asBoolean)
        assertEquals("招聘厨师，月薪面议", post("3")!!.str("content"))
    }

    /** Two pictures picked for a draft, the first deleted from the grid: the sent draft carries only the second. */
    @Test
    fun draftSentAfterDeletingAPickedPictureCarriesTheOther() {
        val my = open(MySendMsgActivity::class.java, "isDraft" to true)
        Social.row(my, "草稿：招聘厨师").performClick()
        val edit = Driver.next(my) as SendMessageActivity
        val pics = listOf(1, 3).map { k -> java.io.File(Driver.app.cacheDir, "pic$k.jpg").apply { writeBytes(ByteArray(2048) { (it * k).toByte() }) } }
        Driver.freshPicker()
        edit.selectPhoneImg(edit.picMax, edit.selectList)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(pics.map { pic -> LocalMedia().apply { path = pic.path; realPath = pic.path; mimeType = "image/jpeg" } }))
        Driver.settle(1000)
        edit.findViewById<RecyclerView>(R.id.select_img_rv).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.select_img_delete_btn).performClick()
        edit.findViewById<TextView>(R.id.phone_ed).text = "13800000001"
        edit.findViewById<View>(R.id.top_right_tv_send).performClick()
        Driver.until { edit.isFinishing }
        val url = post("3")!!.getAsJsonArray("images").single().asJsonObject.str("path")
        assertTrue(java.net.URL(url).readBytes().contentEquals(pics[1].readBytes()))
    }

    /** A draft edited and left with back, saved when asked, stays in the drafts. */
    @Test
    fun draftLeftWithBackStaysADraft() {
        val my = open(MySendMsgActivity::class.java, "isDraft" to true)
        Social.row(my, "草稿：招聘厨师").performClick()
        val edit = Driver.next(my) as SendMessageActivity
        edit.findViewById<TextView>(R.id.content_msg_ed).text = "草稿：招聘厨师两名"
        edit.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { post("3")!!.str("content") == "草稿：招聘厨师两名" }
        assertFalse(post("3")!!.get("draft").asBoolean)
    }

    /** Deleting my life-square post, once confirmed, removes its row and the post. */
    @Test
    fun myPostIsDeleted() {
        val my = open(MySendMsgActivity::class.java, "isDraft" to false, prepare = myPost)
        Driver.until { shows(my, "求职：会计一名") }
        Driver.settle(1000) // the list's second load (its sticky refresh event) answers too
        Social.row(my, "求职：会计一名").findViewById<View>(R.id.delete_btn).performClick()
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { !shows(my, "求职：会计一名") }
        assertEquals(null, post("2"))
    }

    /** My tip-offs list mine; one opens its details by id. */
    @Test
    fun tipOffOpensItsDetails() {
        val my = open(MySendMsgActivity::class.java, "isDraft" to false)
        my.findViewById<ViewPager2>(R.id.vp).currentItem = 2
        Driver.until { shows(my, "城南路口路灯坏了三天") }
        Social.row(my, "城南路口路灯坏了三天").performClick()
        val details = Driver.next(my)
        assertTrue(details is ExplosiveDetailsActivity)
        Driver.until { shows(details, "路灯不亮") }
    }

    /** The activity centre lists the activities I signed up for. */
    @Test
    fun activityCentreListsMySignUps() {
        val centre = open(ActivityCenter::class.java)
        Driver.until { shows(centre, "龙游石窟徒步") }
    }
}
