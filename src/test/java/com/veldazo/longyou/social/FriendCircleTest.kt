/*
 * Tests the friend-circle screens against Backend.state. It covers the post details with comments,
 * replies and likes, the feed on the find tab, publishing with and without pictures, drafts,
 * deleting one's own post, and the topic and user pages. Screens are opened either through Social
 * helpers or by building the activity directly with the extras it reads. Each test then waits with
 * Driver.until for text to appear in the decor view before it clicks or asserts. Seeded posts are
 * found by fixed ids ("1" to "5") and by fixed snippets of their content.
 */
package com.veldazo.longyou.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.ui.activity.friend.FriendSendMsgActivity
import com.veldazo.longyou.ui.activity.friend.friend_details.user_list_details.UserListDetailsActivity
import com.veldazo.longyou.ui.activity.friend.hua_ti.HuaTiActivity
import com.veldazo.longyou.ui.activity.my_send_msg.MySendMsgActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.HomeFmPage
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each test first starts the backend, through Driver.startBackend, Social.home, Social.findTab or
 * mySent, before it opens a screen.
 */
@RunWith(RobolectricTestRunner::class)
class FriendCircleTest {
    /**
     * Opens post 1 by its "id" extra, then checks that its comment and the author's profile line
     * are shown.
     */
    @Test
    fun detailsShowPostAndItsComments() {
        Driver.startBackend()
        val details = Robolectric.buildActivity(FriendDetailsActivity::class.java,
            Intent(Driver.app, FriendDetailsActivity::class.java).putExtra("id", "1")).setup().get()
        Driver.until { shows(details, "排队排了半小时") }
        assertTrue(shows(details, "今天的"))
        // The count depends on today's date; for example, on 2024-01-25 it is 10, and the expected
        // line reads "来龙游通10天，发布帖子2条".
        val days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse("2024-01-15"), java.time.LocalDate.now())
        assertTrue(shows(details, "来龙游通${days}天，发布帖子2条")) // user 2001's days and published posts
    }

    /** The find tab's friend plate shows the newest post first; liking one raises its count on the row and in the stand-in. */
    @Test
    fun feedListsPostsAndLikeRaisesTheCount() {
        val home = Social.findTab()
        Driver.until { shows(home, "周末去") }
        val row = Social.row(home, "周末去")
        val like = row.findViewById<TextView>(R.id.like)
        // The like count of the post is 0 before the click, so the wait on "1" below shows that
        // this click raised it.
        assertEquals("0", like.text.toString())
        like.performClick()
        Driver.until { like.text.toString() == "1" }
        // Checks Backend.state as well as the row: post 2's likers array holds exactly one entry.
        assertEquals(1, Backend.state.objects("friend_posts").first { it.str("id") == "2" }.getAsJsonArray("likers").size())
    }

    /** A comment sent from the details' comment dialog is stored and listed, and deleted again; the like button likes the post. */
    @Test
    fun detailsCommentAndLike() {
        Social.home()
        val details = Robolectric.buildActivity(FriendDetailsActivity::class.java,
            Intent(Driver.app, FriendDetailsActivity::class.java).putExtra("id", "3")).setup().get()
        Driver.until { shows(details, "早餐吃发糕") }
        details.findViewById<View>(R.id.comment_btn).performClick()
        // Clicking comment_btn has opened the comment dialog, which is now the latest dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.et_comment).text = "看着就好吃"
        dialog.findViewById<View>(R.id.comment_sure).performClick()
        Driver.until { shows(details, "看着就好吃") }
        // The new comment is stored with target_id "3", the id of the post that was opened.
        assertTrue(Backend.state.objects("comments").any { it.str("target_id") == "3" && it.str("content") == "看着就好吃" })
        details.findViewById<View>(R.id.like_btn).performClick()
        Driver.until { post("3")!!.getAsJsonArray("likers").size() == 1 }
        // Deletes through the comment's row; the confirm dialog that follows must be accepted
        // before anything is removed.
        Social.row(details, "看着就好吃").findViewById<View>(R.id.delete_comment).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { !shows(details, "看着就好吃") }
        // No comment with target_id "3" may remain, so post 3 had no other comments before this
        // test.
        assertFalse(Backend.state.objects("comments").any { it.str("target_id") == "3" })
    }

    /** A reply to the seeded comment on the details is stored under that comment and shows in its reply list. */
    @Test
    fun detailsReplyToAComment() {
        Social.home()
        val details = Robolectric.buildActivity(FriendDetailsActivity::class.java,
            Intent(Driver.app, FriendDetailsActivity::class.java).putExtra("id", "1")).setup().get()
        Driver.until { shows(details, "排队排了半小时") }
        // The reply button is taken from the row that shows the seeded comment's text.
        Social.row(details, "排队排了半小时").findViewById<View>(R.id.comment_reply).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.et_comment).text = "我也排了"
        dialog.findViewById<View>(R.id.comment_sure).performClick()
        Driver.until { shows(details, "我也排了") }
        // The reply is stored with pid "1", linking it to the comment it answers.
        assertTrue(Backend.state.objects("comments").any { it.str("pid") == "1" && it.str("content") == "我也排了" })
    }

    /** A picture picked in PictureSelector is uploaded with the post; the new post comes first in the feed with the stand-in's URL, which serves the picture back. */
    @Test
    fun publishedPostWithAPictureComesFirstInTheFeed() {
        val home = Social.findTab()
        Driver.until { shows(home, "周末去") }
        home.findViewById<View>(R.id.send_friend).performClick()
        val send = Driver.next(home) as FriendSendMsgActivity
        // 2048 bytes of a fixed pattern (0 to 127, then wrapping to -128 and up), so the served
        // copy can be compared byte for byte.
        val pic = File(Driver.app.cacheDir, "pic.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        Driver.freshPicker()
        send.selectPhoneImg(send.picMax, send.selectList)
        // Calls the picker's result listener directly with one image, as if it had been chosen in
        // the picker.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = pic.path; realPath = pic.path; mimeType = "image/jpeg" }))
        // Gives the picked picture time to be processed;
        // postSentRightAfterPickingCarriesThePicture covers sending without this wait.
        Driver.settle(1000)
        send.findViewById<TextView>(R.id.send_msg_ed).text = "衢江边散步"
        send.findViewById<View>(R.id.top_right_tv_send).performClick()
        Driver.until { send.isFinishing }
        // Searches the child fragments of the home's fragments for the HomeFmPage whose
        // friendAdapter is set; first throws if there is none.
        val page = (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFmPage>().first { it.friendAdapter != null }
        Driver.until { page.friendData.first().content == "衢江边散步" }
        val url = page.friendData.first().imgs.single().path
        // The URL is passed as the assertion message, so a failure shows the URL that was actually
        // returned.
        assertTrue(url, url.startsWith(Backend.baseUrl + "/files/"))
        // Downloads the URL and requires the same bytes that were written to pic.jpg.
        assertTrue(URL(url).readBytes().contentEquals(pic.readBytes()))
    }

    /** A post sent right after picking a picture, before the picture's compression is done, still carries it. */
    @Test
    fun postSentRightAfterPickingCarriesThePicture() {
        Social.home()
        val send = Robolectric.buildActivity(FriendSendMsgActivity::class.java).setup().get()
        val pic = File(Driver.app.cacheDir, "pic.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        Driver.freshPicker()
        send.selectPhoneImg(send.picMax, send.selectList)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = pic.path; realPath = pic.path; mimeType = "image/jpeg" }))
        // There is no settle between picking and sending, unlike the test above.
        send.findViewById<TextView>(R.id.send_msg_ed).text = "刚拍的江景"
        send.findViewById<View>(R.id.top_right_tv_send).performClick()
        Driver.until { send.isFinishing }
        // The stored post must carry exactly one entry in imgs.
        assertEquals(1, Backend.state.objects("friend_posts").first { it.str("content") == "刚拍的江景" }.getAsJsonArray("imgs").size())
    }

    /** A publish with no text is refused with the screen's message and sends nothing. */
    @Test
    fun publishWithNoTextIsRefused() {
        Social.home()
        // Counts the posts first, so the check at the end shows that nothing was added.
        val posts = Backend.state.objects("friend_posts").size
        val send = Robolectric.buildActivity(FriendSendMsgActivity::class.java).setup().get()
        send.findViewById<View>(R.id.top_right_tv_send).performClick()
        // The refusal only shows a toast, so there is nothing for Driver.until to wait for; a
        // fixed settle is used instead.
        Driver.settle(300)
        assertEquals("请输入发布内容", ShadowToast.getTextOfLatestToast())
        assertFalse(send.isFinishing)
        assertEquals(posts, Backend.state.objects("friend_posts").size)
    }

    /**
     * Opens MySendMsgActivity with the given isDraft extra and switches its pager to page 1. The
     * caller still has to wait for that page's rows to appear.
     */
    private fun mySent(draft: Boolean): Activity {
        Social.home()
        val my = Robolectric.buildActivity(MySendMsgActivity::class.java,
            Intent(Driver.app, MySendMsgActivity::class.java).putExtra("isDraft", draft)).setup().get()
        my.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        return my
    }

    /**
     * Returns null when no post has that id; myPostIsDeleted relies on that.
     */
    private fun post(id: String) = Backend.state.objects("friend_posts").firstOrNull { it.str("id") == id }

    /** My drafts list the draft; it opens in the editor, and sending it publishes the draft with the new text. */
    @Test
    fun draftIsEditedAndPublished() {
        val my = mySent(true)
        Driver.until { shows(my, "草稿：龙游夜市") }
        Social.row(my, "草稿：龙游夜市").performClick()
        val edit = Driver.next(my) as FriendSendMsgActivity
        assertEquals("草稿：龙游夜市", edit.findViewById<TextView>(R.id.send_msg_ed).text.toString())
        edit.findViewById<TextView>(R.id.send_msg_ed).text = "龙游夜市开张了"
        edit.findViewById<View>(R.id.top_right_tv_send).performClick()
        Driver.until { edit.isFinishing }
        // The published draft must have status 1 and the new text, and it keeps its id "4".
        assertEquals(1, post("4")!!.get("status").asInt)
        assertEquals("龙游夜市开张了", post("4")!!.str("content"))
    }

    /** Deleting one's own post, once confirmed, removes its row and the post. */
    @Test
    fun myPostIsDeleted() {
        val my = mySent(false)
        Driver.until { shows(my, "我的第一条朋友圈") }
        Social.row(my, "我的第一条朋友圈").findViewById<View>(R.id.delete_btn).performClick()
        // Waits until the confirm dialog is showing before clicking its OK button.
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { !shows(my, "我的第一条朋友圈") }
        // The deleted row belongs to post "5", which must be gone from Backend.state.
        assertEquals(null, post("5"))
    }

    /** A topic page lists only the posts that carry that #topic#. */
    @Test
    fun topicPageListsItsPosts() {
        Social.home()
        val topic = Robolectric.buildActivity(HuaTiActivity::class.java,
            Intent(Driver.app, HuaTiActivity::class.java).putExtra("HuaTiTitle", "龙游石窟")).setup().get()
        Driver.until { shows(topic, "周末去") }
        assertTrue(shows(topic, "今天的"))
        // The text from post 3 must not appear, which shows that the list is filtered by topic.
        assertFalse(shows(topic, "早餐吃发糕"))
    }

    /** A user's page lists that user's posts only. */
    @Test
    fun userPageListsTheirPosts() {
        Social.home()
        val user = Robolectric.buildActivity(UserListDetailsActivity::class.java, Intent(Driver.app, UserListDetailsActivity::class.java)
            .putExtra("userId", "2001").putExtra("userName", "龙游老王")).setup().get()
        Driver.until { shows(user, "早餐吃发糕") }
        assertFalse(shows(user, "周末去"))
    }

    /**
     * Matches substrings of any text in the activity's decor view, unlike the whole-element match
     * used by StartupJobsTest's dialogShowing.
     */
    private fun shows(a: Activity, text: String) = Driver.texts(a.window.decorView).any { it.contains(text) }
}
