/*
 * Reaches the find page from the home screen, and separately hosts the service page and the demo
 * MainActivity, checking their lists, tabs and the screens they start. Before home is built, the
 * find test adds a fifth navigation entry of page type "life" to the backend and deletes the
 * cached bottomNavbar row from the local database. That makes the bottom bar show the added entry.
 * Pagers and auto-scrolling rows only move while the main looper's clock advances, so frames is
 * called inside the waits.
 */
package com.veldazo.longyou.screens

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.veldazo.longyou.Driver
import com.veldazo.longyou.MainActivity
import com.veldazo.longyou.R
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.ui.activity.TestActivity
import com.veldazo.longyou.ui.activity.search.SearchActivity
import com.veldazo.longyou.ui.fragment.find.FindFm
import com.veldazo.longyou.ui.fragment.find.tab_fm.friend.FriendFm
import com.veldazo.longyou.ui.fragment.find.tab_fm.life.LifeFm
import com.veldazo.longyou.ui.fragment.find.tab_fm.move_about.MoveAboutFm
import com.veldazo.longyou.ui.fragment.find.tab_fm.supermarket.SupermarketFm
import com.veldazo.longyou.ui.fragment.service.ServiceFm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The old find and service pages and the demo screen, as the app would show them. */
@RunWith(RobolectricTestRunner::class)
class FindAndDemoTest {
    /** Lets the clock run a frame, so a pager lays out the page it was moved to. */
    private fun frames() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    /**
     * Returns the texts of row i; the row must already be laid out, or the !! throws.
     */
    private fun row(rv: RecyclerView, i: Int) = Driver.texts(rv.findViewHolderForAdapterPosition(i)!!.itemView)

    @Test
    fun homeShowsTheFindPageForAnUnknownPageType() {
        // The block runs before home is created; without the cached navbar row, the app takes the
        // navigation from the backend, which now holds the added entry.
        val home = Driver.home {
            val dao = LocalDataBase.database.getLocalDataDao()
            dao.getLocalData("bottomNavbar")?.let { dao.delete(it) }
            Backend.state.root.getAsJsonObject("home").getAsJsonArray("navigation").add(JsonParser.parseString(
                """{"id": "nav-life", "name": "生活", "code": "life", "page_type": "life", "sort_no": 5, "is_show": 1,
                   "checked_image": "", "unchecked_image": "", "app_page_response": {"app_tab_list": []}}"""))
        } as FragmentActivity
        // Position 4 is the added fifth entry; its page type "life" is expected to open FindFm.
        home.findViewById<RecyclerView>(R.id.bottom_bar_rv).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        Driver.until { home.supportFragmentManager.fragments.any { it is FindFm && it.isResumed } }
        val find = home.supportFragmentManager.fragments.first { it is FindFm }
        val tabs = find.requireView().findViewById<TabLayout>(R.id.find_tab_layout)
        assertEquals(listOf("生活广场", "朋友圈", "活动报名", "超市生活"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        Driver.until { find.childFragmentManager.fragments.any { it is LifeFm && it.isResumed } }
        val life = find.childFragmentManager.fragments.first { it is LifeFm }.requireView()
        val list = life.findViewById<RecyclerView>(R.id.life_bottom_rv)
        // The life list holds 31 items under the default bottom tab and 21 after tab 1 is
        // selected, and its first row changes with it.
        assertEquals(31, list.adapter!!.itemCount)
        assertEquals(listOf("默认0"), row(list, 0))
        val bottomTab = life.findViewById<TabLayout>(R.id.life_bottom_tab)
        bottomTab.getTabAt(1)!!.select()
        Driver.settle(100)
        assertEquals(21, list.adapter!!.itemCount)
        assertEquals(listOf("房屋租售0"), row(list, 0))
        val pager = life.findViewById<ViewPager>(R.id.life_vp)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(2, life.findViewById<ViewGroup>(R.id.life_ll_dot).childCount)
        // The pager has 2 pages and one dot for each; the grid holding 10 items is the one
        // clicked.
        val grid = (0 until pager.childCount).map { pager.getChildAt(it) as GridView }.first { it.adapter.count == 10 }
        // Clicking item 1 shows a toast with its name and starts MainActivity.
        grid.performItemClick(grid.getChildAt(1), 1, 1)
        assertEquals("-----房屋租售", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val vp = find.requireView().findViewById<ViewPager2>(R.id.find_vp)
        // Moves find_vp to pages 1 to 3 without animation and waits, advancing frames, until the
        // matching fragment is resumed.
        listOf(FriendFm::class.java, MoveAboutFm::class.java, SupermarketFm::class.java).forEachIndexed { i, cls ->
            vp.setCurrentItem(i + 1, false)
            Driver.until { frames(); find.childFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed } }
        }
    }

    @Test
    fun servicePageShowsItsGridsAndOpensSearch() {
        Host.start()
        val fm = ServiceFm()
        val activity = Host.fragment(fm)
        val top = Host.view<RecyclerView>(fm, R.id.service_rv_top)
        // The top grid has 5 items and the bottom grid 11.
        assertEquals(5, top.adapter!!.itemCount)
        assertEquals(11, Host.view<RecyclerView>(fm, R.id.service_rv_bottom).adapter!!.itemCount)
        assertEquals(listOf("数据源0"), row(top, 0))
        Host.view<View>(fm, R.id.search_ed).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun demoScreenScrollsItsRowsAndOpensTheTestScreen() {
        Host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Driver.app, MainActivity::class.java)).setup().get()
        val rv = main.findViewById<RecyclerView>(R.id.test_rv)
        Driver.settle(100)
        assertEquals(listOf("测试数据0"), row(rv, 0))
        // 25 frames of 20 ms each, half a second in all, let the row list scroll on its own; an
        // offset above 0 shows that it moved.
        repeat(25) { frames() }
        assertTrue(rv.computeHorizontalScrollOffset() > 0)
        main.findViewById<View>(R.id.text).performClick()
        assertTrue(Driver.next(main) is TestActivity)
    }
}
