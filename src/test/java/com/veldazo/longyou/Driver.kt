package com.veldazo.longyou

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.veldazo.longyou.configs.MkvConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Drives the app as a phone would: the backend stand-in, the launcher intent, the looper, the next screen. */
object Driver {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The screens started so far; the next start closes them, so no earlier test's screen still listens to app events. */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

    /** Starts the backend stand-in and points the app at it; notifications are allowed, as a user would; a phone's brightness setting is there. */
    fun startBackend() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        MkvConfig.BASE_URL = Backend.start()
        MkvConfig.liveChatHost = Backend.chatUrl
        MkvConfig.liveIntroduceHost = Backend.chatUrl
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The players read it to keep the screen on, also one an earlier test left playing.
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
    }

    /** The manifest's launcher, started the way Android starts it. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val component = intent.component!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        return open(cls, intent)
    }

    /** [screen], opened by launch or next, built again from its saved state, as Android does after a rotation. */
    fun rotate(screen: Activity): Activity = screens.first { it.get() === screen }.recreate().get() as Activity

    /** Screens launch/next built; home() closes those of an earlier start, whose event-bus observers would outlive it. */
    private val built = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Runs the main looper (and the app's worker threads) until [done], for at most [ms]. */
    fun until(ms: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The start as the README runs it: backend ([prepare] may add to its state), launcher, consent, splash, guide; returns the home screen. */
    fun home(prepare: () -> Unit = {}): Activity {
        built.forEach { runCatching { it.pause().stop().destroy() } }
        built.clear()
        startBackend()
        prepare()
        // An earlier test's cached navigation names that test's backend: wait for this start's own.
        val dao = com.veldazo.longyou.db.LocalDataBase.database.getLocalDataDao()
        dao.getLocalData("bottomNavbar")?.let { dao.delete(it) }
        val splash = launch()
        if (!MkvConfig.serviceSetMsg.decodeBool("isAgreement")) {
            until { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        }
        until { dao.getLocalData("bottomNavbar") != null }
        splash.findViewById<View>(R.id.skip_btn).performClick()
        var screen = next(splash)
        if (screen is com.veldazo.longyou.ui.activity.guide.GuidePageActivity) {
            val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.guide_vp)
            pager.currentItem = 3
            until { pager.findViewById<View>(R.id.next_btn) != null }
            pager.findViewById<View>(R.id.next_btn).performClick()
            screen = next(screen)
        }
        return screen
    }

    /** Runs the main looper for [ms] while the app's worker threads answer. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The screen [from] started next, created and resumed. */
    fun next(from: Activity, ms: Long = 15000): Activity {
        var intent: Intent? = null
        until(ms) { intent = shadowOf(from).nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent!!.component!!.className) as Class<Activity>
        return open(cls, intent!!)
    }

    /** The texts that are shown under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Forgets FileProvider's roots, which it keeps across tests while each test has its own files dirs. */
    fun freshFileProvider() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    /** Taps the bottom bar's entry of [code] (its place among the stand-in's shown navigation entries) on [home]. */
    fun tab(home: Activity, code: String) {
        val nav = Backend.state.root.getAsJsonObject("home").getAsJsonArray("navigation").map { it.asJsonObject }
            .filter { it.get("is_show").asInt == 1 }.sortedBy { it.get("sort_no").asInt }.indexOfFirst { it.get("code").asString == code }
        home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bottom_bar_rv).findViewHolderForAdapterPosition(nav)!!.itemView.performClick()
    }

    /** PictureSelector ignores a tap within 600 ms of its last one, kept across tests while the clock restarts with each. */
    fun freshPicker() =
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)

    /** Draws [activity]'s window to a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
