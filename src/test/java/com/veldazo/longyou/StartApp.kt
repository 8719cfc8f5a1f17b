package com.veldazo.longyou

import android.app.Dialog
import android.widget.TextView
import com.veldazo.longyou.ui.activity.guide.GuidePageActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start (README): `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * The backend stand-in on a free localhost port, the launcher, consent accepted, the splash countdown,
 * the guide, then the home screen: its texts are printed and a PNG is saved to target/start/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Driver.startBackend()
        val splash = Driver.launch()
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val consent: Dialog = ShadowDialog.getLatestDialog()
        println("consent: " + Driver.texts(consent.window!!.decorView))
        consent.findViewById<TextView>(R.id.ok_btn).performClick()
        var screen = Driver.next(splash, 30000)
        if (screen is GuidePageActivity) {
            val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.guide_vp)
            pager.currentItem = 3
            Driver.until { pager.findViewById<android.view.View>(R.id.next_btn) != null }
            pager.findViewById<android.view.View>(R.id.next_btn).performClick()
            screen = Driver.next(screen)
        }
        Driver.settle(3000)
        println("screen: " + screen.javaClass.simpleName)
        println("shows: " + Driver.texts(screen.window.decorView))
        val png = File("target/start/home.png")
        Driver.screenshot(screen, png)
        println("saved: " + png.absolutePath)
    }
}
