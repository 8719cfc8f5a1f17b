package com.veldazo.longyou

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.ui.activity.guide.GuidePageActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** First run: consent, splash, guide, home with one bottom item per navigation entry; second run: straight to home. */
    @Test
    fun firstRunThroughConsentAndGuideToHomeThenStraightHome() {
        // Clearing both flags makes the launcher act as on a first install: the consent dialog
        // shows, and then the guide.
        MkvConfig.serviceSetMsg.encode("isAgreement", false)
        MkvConfig.isFirstShowPage.encode("isFirstPage", false)
        Driver.startBackend()
        val splash = Driver.launch()
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_btn).performClick()
        val dao = LocalDataBase.database.getLocalDataDao()
        // Skip is pressed only once the navigation is cached locally, so the home screen's bar is
        // built from this backend's data.
        Driver.until { dao.getLocalData("bottomNavbar") != null }
        splash.findViewById<TextView>(R.id.skip_btn).performClick()

        val guide = Driver.next(splash)
        assertTrue(guide is GuidePageActivity)
        val pager = guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.guide_vp)
        // The next button is looked for on page 3, after waiting until the pager has laid that
        // page out.
        pager.currentItem = 3
        Driver.until { pager.findViewById<android.view.View>(R.id.next_btn) != null }
        pager.findViewById<android.view.View>(R.id.next_btn).performClick()

        val home = Driver.next(guide)
        assertTrue(home is HomeActivity)
        val shown = Backend.state.root.getAsJsonObject("home").getAsJsonArray("navigation")
            .count { it.asJsonObject.get("is_show").asInt == 1 }
        val bar = home.findViewById<RecyclerView>(R.id.bottom_bar_rv)
        assertEquals(shown, bar.adapter!!.itemCount)

        // On the second launch no new dialog may appear, so the shown-dialog count must stay the
        // same. The splash is waited on until its skip button shows text.
        val dialogs = ShadowDialog.getShownDialogs().size
        val again = Driver.launch()
        Driver.until { Driver.texts(again.findViewById(R.id.skip_btn)).isNotEmpty() }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        again.findViewById<TextView>(R.id.skip_btn).performClick()
        assertTrue(Driver.next(again) is HomeActivity)
        // Skipping from the second splash goes straight to home and finishes the splash.
        assertTrue(again.isFinishing)
    }
}
