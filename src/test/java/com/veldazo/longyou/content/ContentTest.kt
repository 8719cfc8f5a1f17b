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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContentTest {
    /** The shown TextView with [text] under [root], or null. */
    private fun find(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf { it.text.toString() == text }
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the list row that shows [text]. */
    private fun clickRow(activity: Activity, text: String) {
        var v: View = find(activity.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    private fun startedIntent(from: Activity): Intent {
        var intent: Intent? = null
        Driver.until { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    /** The home channel shows the stand-in's plates (the label's newest rows first); a news row opens its details by id. */
    @Test
    fun homeFeedShowsPlatesAndOpensNews() {
        val home = Driver.home()
        Driver.until { find(home.window.decorView, "龙游县春耕生产全面展开") != null }
        val shown = Driver.texts(home.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("要闻", "乡镇", "龙游石窟迎来游客高峰")))
        clickRow(home, "龙游县春耕生产全面展开")
        val intent = startedIntent(home)
        assertEquals(NewsDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("5001", intent.getStringExtra("id"))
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
        (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it is com.veldazo.longyou.ui.fragment.medium.MediumFm }.requireView().findViewById<View>(R.id.search_ed).performClick()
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
