/*
 * Hosts fragments in a plain AppCompatActivity through Host.fragment, giving them the string
 * arguments a pager would. It checks the rows each one loads from the backend and the screen a row
 * click starts. Host.start runs before each test, so every fragment reads a fresh backend. tabData
 * fetches the backend API directly to build the JSON that tab fragments take as their "tabData"
 * argument. The last test builds AppLetDownloadFileService and starts it with url, folder and file
 * name extras.
 */
package com.veldazo.longyou.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.ui.activity.applet.download_file.AppLetDownloadFileService
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.activity.multi_label_fm.life_square.LifeSquareChildFm
import com.veldazo.longyou.ui.activity.multi_label_fm.news.MultiNewsFm
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.dialog_fm.DialogVpFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.item_fm.IntegralFm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.item_fm.LongYouUserMsgFm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The fragments nothing creates yet, hosted as a pager would host them, and the applet's download service. */
@RunWith(RobolectricTestRunner::class)
class FragmentsAndServiceTest {
    @Before
    fun start() = Host.start()

    /**
     * Puts each pair into a new arguments Bundle, replacing any earlier arguments, before the
     * fragment is added.
     */
    private fun <T : Fragment> with(fm: T, vararg args: Pair<String, String>) =
        fm.apply { arguments = Bundle().apply { args.forEach { putString(it.first, it.second) } } }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The list [fm] shows once it holds [count] rows. */
    private fun rows(fm: Fragment, id: Int, count: Int): RecyclerView {
        val rv = Host.view<RecyclerView>(fm, id)
        // Waits until the adapter holds count items and position 0 is laid out as a real row.
        // BaseQuickAdapter's empty view would otherwise count as a row while the data is still
        // missing.
        Driver.until { rv.adapter!!.itemCount == count && rv.findViewHolderForAdapterPosition(0).let { it != null && it.itemViewType != BaseQuickAdapter.EMPTY_VIEW } }
        return rv
    }

    /** The started screen's class and its "id"-like extra [key]. */
    private fun started(fm: Fragment, key: String) =
        shadowOf(fm.requireActivity()).nextStartedActivity.let { it.component!!.className to it.getStringExtra(key) }

    /** A plate's JSON as a tab hands it on: the stand-in's answer to [call] as its data. */
    private fun tabData(call: String): String {
        // A blocking HTTP read. A paged answer keeps its list under data.rows; any other answer's
        // data is used as it is. Either way the list ends up under a top-level "data" key.
        val data = JsonParser.parseString(URL(Backend.baseUrl + "/api/" + call).readText()).asJsonObject.get("data")
        return JsonObject().apply { add("data", if (data.isJsonObject) data.asJsonObject.get("rows") else data) }.toString()
    }

    @Test
    fun dialogPageShowsItsTitleAndDetails() {
        val fm = with(DialogVpFm(), "dialogTitle" to "春耕通知")
        Host.fragment(fm)
        assertEquals("春耕通知", text(fm.requireView(), R.id.float_dialog_title))
        Host.view<View>(fm, R.id.float_dialog_details_btn).performClick()
        assertEquals("详情春耕通知", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun integralPageRanksTheAccountsAndOpensOne() {
        val fm = IntegralFm()
        Host.fragment(fm)
        val rv = rows(fm, R.id.long_you_integral_rv, 2)
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row shows rank 1, the account name and 120 points; clicking it passes lyhId
        // "lyh-1".
        assertEquals(listOf("1", "龙游发布", "120"), listOf(R.id.ranking_num, R.id.user_name, R.id.integral_num).map { text(first, it) })
        first.performClick()
        assertEquals(LyhUserMsgDetailsActivity::class.java.name to "lyh-1", started(fm, "lyhId"))
    }

    @Test
    fun accountPageListsTheLabelsAccounts() {
        val fm = with(LongYouUserMsgFm(), "longTitle" to "lyhl-town")
        Host.fragment(fm)
        // The longTitle argument is a label id whose one account is listed.
        val rv = rows(fm, R.id.long_you_user_mes_rv, 1)
        assertEquals("湖镇发布", text(rv.findViewHolderForAdapterPosition(0)!!.itemView, R.id.long_you_msg_user_name))
    }

    @Test
    fun newsTabListsItsArticlesAndOpensOne() {
        // The label-town tab holds one article, id 5002, which opens news details.
        val fm = with(MultiNewsFm(), "tabData" to tabData("getByLabel?labelId=label-town"))
        Host.fragment(fm)
        val first = rows(fm, R.id.base_rv, 1).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("湖镇镇组织春耕农机培训", text(first, R.id.left_item_title))
        first.performClick()
        assertEquals(NewsDetailsActivity::class.java.name to "5002", started(fm, "id"))
    }

    @Test
    fun lifeSquareTabListsItsPostsAndOpensOne() {
        val fm = with(LifeSquareChildFm(), "tabData" to tabData("getLifeChildTabData?id=10"))
        Host.fragment(fm)
        val first = rows(fm, R.id.base_rv, 1).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("招聘面馆服务员两名", text(first, R.id.content_tv))
        first.performClick()
        // Only the started class is compared here, not the id extra.
        assertEquals(SquareMsgDetailsActivity::class.java.name, started(fm, "id").first)
    }

    @Test
    fun downloadServiceSavesTheFileInsideItsFolderOnly() {
        val dir = File(Driver.app.cacheDir, "applet").apply { mkdirs() }
        fun download(name: String) = Robolectric.buildService(AppLetDownloadFileService::class.java, Intent()
            .putExtra("url", Backend.baseUrl + "/srv/media/tone.wav").putExtra("file_address", dir.path)
            .putExtra("file_name", name)).create().startCommand(0, 1)
        // A file name containing ".." gets the failure toast, and no file appears in the folder's
        // parent.
        download("../escape.wav")
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
        download("tone.wav")
        // The download finishes asynchronously, so the test waits for the toast naming the folder.
        // The saved file starts with the RIFF header of a WAV file.
        Driver.until { ShadowToast.getTextOfLatestToast().orEmpty().endsWith("文件已下载至${dir.path}") }
        assertEquals("RIFF", File(dir, "tone.wav").readBytes().copyOf(4).toString(Charsets.US_ASCII))
        assertFalse(File(dir.parentFile, "escape.wav").exists())
    }
}
