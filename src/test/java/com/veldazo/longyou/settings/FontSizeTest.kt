/*
 * Tests the font-size screen's save flow. Picking a size, tapping save and confirming the tip
 * dialog stores the scale in MkvConfig.setFontSize. Saving the largest size restarts through
 * SplashActivity into a HomeActivity whose configuration carries that fontScale. Each test resets
 * the stored size to 0f at its end.
 */
package com.veldazo.longyou.settings

import android.content.Intent
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.font_set.FontSetActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FontSizeTest {
    /** The largest size, saved and confirmed, restarts through Splash into Home with that font scale. */
    @Test
    fun savedSizeRestartsIntoHomeWithTheScale() {
        // Starts Home first; the font screen's Intent is built from it.
        val home = Driver.home()
        val font = Robolectric.buildActivity(FontSetActivity::class.java, Intent(home, FontSetActivity::class.java)).setup().get()
        font.findViewById<android.view.View>(R.id.font_size_four).performClick()
        font.findViewById<android.view.View>(R.id.top_right_tv).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tip_ok_btn).performClick()
        // 特大 is saved as 1.2f.
        assertEquals(1.2f, MkvConfig.setFontSize.decodeFloat("fontSize"))
        val splash = Driver.next(font)
        assertTrue(splash is SplashActivity)
        // Splash leads on to Home, which must start with fontScale 1.2.
        val restarted = Driver.next(splash)
        assertTrue(restarted is HomeActivity)
        assertEquals(1.2f, restarted.resources.configuration.fontScale)
        MkvConfig.setFontSize.encode("fontSize", 0f)
    }

    /** Saving without picking another size keeps the size saved before. */
    @Test
    fun savingWithoutPickingKeepsTheSavedSize() {
        val home = Driver.home()
        // Stores 1.2 before the font screen opens, so saving with no new pick must keep 1.2 rather
        // than a default.
        MkvConfig.setFontSize.encode("fontSize", 1.2f)
        val font = Robolectric.buildActivity(FontSetActivity::class.java, Intent(home, FontSetActivity::class.java)).setup().get()
        font.findViewById<android.view.View>(R.id.top_right_tv).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tip_ok_btn).performClick()
        assertEquals(1.2f, MkvConfig.setFontSize.decodeFloat("fontSize"))
        MkvConfig.setFontSize.encode("fontSize", 0f)
    }
}
