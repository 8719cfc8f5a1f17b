/*
 * Opens NewsDetailsActivity with the extras the feed passes, then checks what it shows and what
 * each action changes, both on screen and in Backend.state. Every test starts a fresh backend
 * through Driver, removes the token and clears the MkvConfig like, collect and comment-count maps,
 * so no test inherits local state. Helpers wait with Driver.until for asynchronous loads. They
 * then read the WebView's last loaded HTML, the comment RecyclerView rows, the latest toast or
 * dialog, and the backend's stored JSON objects. login puts a token straight into
 * Backend.state.tokens instead of going through the login screen.
 */
package com.veldazo.longyou.news

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.news.news_details.ReplyCommentAdapter
import com.veldazo.longyou.ui.activity.news.news_details.img_click.MyJsInterface
import com.veldazo.longyou.ui.activity.news.read_pdf.ReadPdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

/** News details as the feed opens it (extras id, title, type), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewsDetailsTest {
    @Before
    fun start() {
        Driver.startBackend()
        // Removing the token makes the screen treat the user as a guest, which
        // guestLikeAndCollectOpenLogin relies on. Clearing the maps keeps a like or collect from
        // an earlier test out of the counts shown.
        MkvConfig.loginMsg.remove("token")
        listOf(MkvConfig.likeMap, MkvConfig.likeMapNum, MkvConfig.collectMap, MkvConfig.commentMapNum).forEach { it.clear() }
    }

    /** Logs in as user 1001: a token of the stand-in, stored where LoginActivity stores it. */
    private fun login() {
        Backend.state.tokens["t-news"] = "1001"
        MkvConfig.loginMsg.encode("token", "t-news")
    }

    /**
     * Opens article 5003 by default. ready decides when loading counts as done, because video and
     * activity pages are awaited by another field instead of mData. settle(200) then lets UI posts
     * queued after that point run.
     */
    private fun open(id: String = "5003", type: String = "article", ready: (NewsDetailsActivity) -> Boolean = { it.mData.isNotEmpty() }): NewsDetailsActivity {
        val intent = Intent(Driver.app, NewsDetailsActivity::class.java)
            .putExtra("id", id).putExtra("title", "文章详情").putExtra("type", type)
        val a = Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup().get()
        Driver.until { ready(a) }
        Driver.settle(200)
        return a
    }

    private fun rows(a: NewsDetailsActivity) = a.mData.map { it.content }

    private fun row(a: NewsDetailsActivity, i: Int): View {
        val rv = a.findViewById<RecyclerView>(R.id.new_comment_rv)
        // The RecyclerView is not laid out here on its own. Measuring it and laying it out in a
        // 1000 by 5000 box creates view holders for the first rows; without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 5000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun html(a: NewsDetailsActivity) = shadowOf(a.binding.newsWebView).lastLoadDataWithBaseURL.data

    private fun toast(): String =
        ShadowToast.getLatestToast().view?.let { Driver.texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()

    private fun send(text: String) {
        // Relies on the comment dialog opened by an earlier click being the latest dialog, so a
        // second send types into that same dialog.
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.et_comment).setText(text)
        d.findViewById<View>(R.id.comment_sure).performClick()
    }

    private fun comments() = Backend.state.objects("comments")

    private fun article() = Backend.state.objects("articles").first { it.str("id") == "5003" }

    private fun likers() = comments().first { it.str("id") == "101" }.getAsJsonArray("likers").map { it.asString }

    @Test
    fun readShowsArticleHtmlCommentsAndReadReward() {
        login()
        val a = open()
        assertTrue(html(a).contains("周末客流创新高"))
        assertEquals("龙游石窟迎来游客高峰", a.binding.newsTitle.text.toString())
        assertEquals("801 阅读", a.binding.readNewsNum.text.toString())
        assertEquals(listOf("门票多少钱", "周末去看看"), rows(a))
        // The header says 3 comments while the list holds 2 rows, so the count comes from the
        // server's data, not from mData's size.
        assertEquals("评论 3", a.binding.commentTipStr.text.toString())
        assertEquals("完成阅读资讯 积分+2", toast())
    }

    @Test
    fun videoArticlePlaysInlineOnceWifiIsReported() {
        // For the video page, readiness is detailsType becoming "video" instead of mData filling.
        val a = open("5004") { it.detailsType == "video" }
        assertEquals(Backend.baseUrl + "/srv/media/video-1.wav", a.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player already holds the media URL but does not play before the network is reported
        // as Wi-Fi.
        assertFalse(a.exoPlayer.playWhenReady)
        val cm = Driver.app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Marks the active network as Wi-Fi and broadcasts CONNECTIVITY_ACTION; the activity
        // reacts to it by setting playWhenReady.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        Driver.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Driver.until { a.exoPlayer.playWhenReady }
    }

    @Test
    fun likeAndUnlikeCountInAppAndBackend() {
        login()
        val a = open()
        assertEquals("30", a.binding.bottomHelpTv.text.toString())
        a.binding.bottomHelpBtn.performClick()
        // Waits on the backend's likes first, since the request runs asynchronously; the label is
        // then checked going from 30 to 31 and back to 30.
        Driver.until { article().get("likes").asInt == 31 }
        assertEquals("31", a.binding.bottomHelpTv.text.toString())
        a.binding.bottomHelpBtn.performClick()
        Driver.until { article().get("likes").asInt == 30 }
        assertEquals("30", a.binding.bottomHelpTv.text.toString())
    }

    @Test
    fun guestLikeAndCollectOpenLogin() {
        val a = open()
        a.binding.bottomHelpBtn.performClick()
        // Without a token, both bottom buttons start LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.binding.bottomCollectBtn.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun collectAndUncollect() {
        login()
        val a = open()
        a.binding.bottomCollectBtn.performClick()
        Driver.until { a.isCollect }
        assertEquals(1, article().get("collects").asInt)
        a.binding.bottomCollectBtn.performClick()
        Driver.until { !a.isCollect }
        assertEquals(0, article().getAsJsonArray("collected_by").size())
    }

    @Test
    fun sentCommentAppearsInListAndCount_emptyIsRefused() {
        login()
        val a = open()
        a.binding.commentEdBtn.performClick()
        // Empty text is refused with a toast; the following send types into the same latest
        // dialog.
        send("")
        assertEquals("请输入评论内容", toast())
        send("好地方")
        // The new comment is expected at the top of the list, and the bottom count goes from 3 to
        // 4.
        Driver.until { rows(a).firstOrNull() == "好地方" }
        assertEquals("4", a.binding.bottomCommentTv.text.toString())
        assertEquals("1001", comments().last().str("user_id"))
        assertEquals("完成资讯评论 积分+1", toast())
    }

    @Test
    fun replyIsStoredUnderItsCommentAndListed() {
        login()
        val a = open()
        // Row 1 is comment 101, as the pid check below shows; its reply button opens the dialog
        // that send fills in.
        row(a, 1).findViewById<View>(R.id.comment_reply).performClick()
        send("我也想去")
        // The reply count goes from 1 to 2: the seeded reply plus this one.
        Driver.until { a.mData[1].number_replies == "2" }
        assertEquals("101", comments().last().str("pid"))
        row(a, 1).findViewById<View>(R.id.more_btn).performClick()
        Driver.until {
            val replies = row(a, 1).findViewById<RecyclerView>(R.id.comment_reply_rv)
            // The reply list becomes visible only after more_btn is clicked, and it lists the new
            // reply before the older one.
            replies.visibility == View.VISIBLE && (replies.adapter as? ReplyCommentAdapter)?.data?.map { it.content } == listOf("我也想去", "一起去")
        }
    }

    @Test
    fun likeAComment() {
        login()
        val a = open()
        val help = row(a, 1).findViewById<TextView>(R.id.comment_help)
        assertEquals("1", help.text.toString())
        help.performClick()
        Driver.until { row(a, 1).findViewById<TextView>(R.id.comment_help).text.toString() == "2" }
        // 1001 is appended after the seeded liker 1002; a second click removes it again.
        assertEquals(listOf("1002", "1001"), likers())
        row(a, 1).findViewById<View>(R.id.comment_help).performClick()
        Driver.until { likers() == listOf("1002") }
    }

    @Test
    fun deleteOwnCommentOnly() {
        login()
        val a = open()
        // Row 1 belongs to another user, so its delete button is hidden. Row 0 is user 1001's
        // comment 103, which is deleted once the tip dialog is confirmed.
        assertEquals(View.GONE, row(a, 1).findViewById<View>(R.id.delete_comment).visibility)
        row(a, 0).findViewById<View>(R.id.delete_comment).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { rows(a) == listOf("周末去看看") }
        assertTrue(comments().none { it.str("id") == "103" })
        // The bottom count drops from 3 to 2.
        assertEquals("2", a.binding.bottomCommentTv.text.toString())
    }

    @Test
    fun followAndUnfollowTheAuthor() {
        login()
        val a = open()
        a.binding.followBtn.performClick()
        Driver.until { a.binding.followBtn.text.toString() == "已关注" }
        assertEquals("lyh-1", Backend.state.objects("lyh_follows").single().str("lyh_id"))
        a.binding.followBtn.performClick()
        Driver.until { a.binding.followBtn.text.toString() == "关注" }
        assertTrue(Backend.state.objects("lyh_follows").isEmpty())
    }

    @Test
    fun shareSheetAnswersWithoutTheAppAndRecordsTheReward() {
        login()
        val a = open()
        a.binding.bottomShareBtn.performClick()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.share_wechat).performClick()
        // The share reward is stored as a task_records entry with code "share" even though the app
        // is not installed. The toast then reports the missing app, and the sheet is closed.
        Driver.until { Backend.state.objects("task_records").any { it.str("code") == "share" } }
        assertTrue(toast().startsWith("请先安装"))
        assertFalse(sheet.isShowing)
    }

    @Test
    fun signUpForAnActivity_badPhoneShowsTheRefusal() {
        login()
        // An activity page counts as ready once activityId holds the id extra.
        val a = open("7001", "activity") { it.activityId == "7001" }
        assertEquals(View.VISIBLE, a.binding.activityBtn.visibility)
        fun form(phone: String) {
            a.binding.activityBtn.performClick()
            val d = ShadowDialog.getLatestDialog()
            d.findViewById<EditText>(R.id.name).setText("张三")
            d.findViewById<EditText>(R.id.phone).setText(phone)
            d.findViewById<View>(R.id.ok_btn).performClick()
        }
        // A three-digit phone number is refused with a toast. The button stays visible until a
        // valid number is accepted, then it is hidden.
        form("123")
        Driver.until { ShadowToast.getTextOfLatestToast() == "请填写正确的姓名和手机号" }
        form("13900000009")
        Driver.until { a.binding.activityBtn.visibility == View.GONE }
        assertEquals("报名成功！", toast())
        assertEquals("13900000009", Backend.state.objects("sign_ups").single { it.str("activity_id") == "7001" }.str("phone"))
    }

    @Test
    fun pdfLinkDownloadsAndOpensReadPdf() {
        val a = open()
        // Takes the first href ending in .pdf from the loaded HTML and hands it to the
        // WebViewClient as a main-frame GET. A true result means the client handles the link
        // itself.
        val link = Regex("href=\"([^\"]+\\.pdf)\"").find(html(a))!!.groupValues[1]
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(a.binding.newsWebView).webViewClient.shouldOverrideUrlLoading(a.binding.newsWebView, request))
        val next = Driver.next(a)
        assertTrue(next is ReadPdfActivity)
        // The PDF is downloaded before ReadPdfActivity starts, so pdf_address is a local path
        // whose content begins with the %PDF header.
        assertTrue(File(next.intent.getStringExtra("pdf_address")!!).readText().startsWith("%PDF"))
    }

    @Test
    fun imageClickOpensPhotoView() {
        val a = open()
        // Fetches MyJsInterface under the name the activity registered, then calls openImage as
        // page script would.
        val js = shadowOf(a.binding.newsWebView).getJavascriptInterface("js_interface_name") as MyJsInterface
        val srcs = Regex("<img src=\"([^\"]+)\"").findAll(html(a)).map { it.groupValues[1] }.toList()
        // The first argument joins the image URLs, each followed by ">"; the second is the clicked
        // URL and the third its index. PhotoViewActivity is expected to receive the whole list
        // back in order.
        js.openImage(srcs.joinToString("") { "$it>" }, srcs[1], 1)
        val next = Driver.next(a)
        assertTrue(next is PhotoViewActivity)
        assertEquals(srcs, next.intent.getStringArrayListExtra("listData"))
    }
}
