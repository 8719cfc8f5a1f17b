/*
 * Robolectric tests of My → 系统设置 and the screens it opens: switches, cache clearing, policy pages,
 * app permission settings, the information-collection list, elder mode, version updates and
 * mobile-data playback. Most tests go through open(), which starts the Backend, maps token t-set
 * to user 1001 and stores it as the login token before building the activity. Checks read
 * MkvConfig values, Backend state, started intents, dialogs, toasts and the shadowed media player.
 * The elder-mode test turns its flag back off in finally.
 */
package com.veldazo.longyou.settings

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import backend.Backend
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonObject
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.app_version.AppVersionActivity
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.my_service_set.ServiceSetActivity
import com.veldazo.longyou.ui.activity.my_service_set.service_limits.ServiceLimitsActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.ui.activity.splash.SplashActivity
import com.veldazo.longyou.ui.activity.user_msg_inventory.UserMsgInventoryActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** The screens of My → 系统设置 (ServiceSetActivity), logged in as the seed user 1001. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The token is registered in the Backend and stored locally before the activity is built, so
     * the screen starts logged in as 1001.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        Driver.startBackend()
        Backend.state.tokens["t-set"] = "1001"
        MkvConfig.loginMsg.encode("token", "t-set")
        return Robolectric.buildActivity(cls, Intent(Driver.app, cls)).setup().get()
    }

    /**
     * Each settings row holds its own right_switch_btn, so the switch is looked up inside the row
     * with the given id.
     */
    private fun switch(screen: Activity, id: Int) = screen.findViewById<View>(id).findViewById<SwitchCompat>(R.id.right_switch_btn)

    /** Autoplay, mobile-data play and download are stored; push off stops JPush and tells the stand-in; reopening shows them. */
    @Test
    fun switchesAreStoredAndShownOnReopening() {
        // Starts autoplay, mobile play and download off, with messages on and JPush resumed, so
        // one click on each switch gives three on and push off.
        listOf("is_service_play", "is_mobile_play", "is_mobile_down_load").forEach { MkvConfig.serviceSetMsg.encode(it, false) }
        MkvConfig.serviceSetMsg.encode("switch_msg", true)
        JPushInterface.resumePush(Driver.app)
        val set = open(ServiceSetActivity::class.java)
        val ids = listOf(R.id.service_play_switch, R.id.set_mobile_card_play, R.id.set_mobile_card_down_load, R.id.message_switch_btn)
        ids.forEach { switch(set, it).performClick() }
        // Waits until switch_msg reads false before checking JPush and the Backend user.
        Driver.until { !MkvConfig.serviceSetMsg.decodeBool("switch_msg") }
        assertTrue(JPushInterface.isPushStopped(Driver.app))
        assertFalse(Backend.state.userByToken("t-set")!!.get("push").asBoolean)
        // A second ServiceSetActivity shows the stored values: true for the three play and
        // download switches, false for messages.
        val again = Robolectric.buildActivity(ServiceSetActivity::class.java).setup().get()
        assertEquals(listOf(true, true, true, false), ids.map { switch(again, it).isChecked })
    }

    /** The cache size is shown; clearing empties the caches and shows the new size. */
    @Test
    fun clearCacheShowsTheSizeThenClears() {
        // A 300 KB file makes the cache non-empty, so the label must end in KB or MB.
        val junk = File(Driver.app.cacheDir, "junk").apply { writeBytes(ByteArray(300 * 1024)) }
        val set = open(ServiceSetActivity::class.java)
        val label = set.findViewById<View>(R.id.cache_data).findViewById<TextView>(R.id.right_str)
        assertTrue(label.text.toString(), label.text.endsWith("KB") || label.text.endsWith("MB"))
        set.findViewById<View>(R.id.cache_data).performClick()
        assertFalse(junk.exists())
        // matches needs the whole text to fit, so 12KB would fail; after clearing, the size must
        // be a plain count of bytes such as 0B.
        assertTrue(label.text.toString(), Regex("[0-9.]+B").matches(label.text))
    }

    /** Each policy row opens the applet screen on a page the stand-in serves; the applet loads it. */
    @Test
    fun policyRowsOpenTheServedPages() {
        val set = open(ServiceSetActivity::class.java)
        // Seven rows, each expected to start AppletActivity with a url whose served page contains
        // an h1.
        val rows = listOf(R.id.privacy_policy_msg, R.id.privacy_policy, R.id.about_us, R.id.msg_share_btn,
            R.id.service_limits_describe, R.id.nonage_info_protect, R.id.history_privacy)
        val intents = rows.map {
            set.findViewById<View>(it).performClick()
            // Read right after each click so every intent pairs with its row; nextStartedActivity
            // removes what it returns.
            shadowOf(set).nextStartedActivity
        }
        intents.forEach {
            assertEquals(AppletActivity::class.java.name, it.component!!.className)
            assertTrue(URL(it.getStringExtra("url")).readText().contains("<h1>"))
        }
        // Opens the applet with the second row's intent and waits until its web view has loaded
        // exactly that url.
        val applet = Robolectric.buildActivity(AppletActivity::class.java, intents[1]).setup().get()
        val web = applet.window.decorView.let { findWeb(it) }!!
        Driver.until { shadowOf(web).lastLoadedUrl == intents[1].getStringExtra("url") }
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private fun findWeb(v: View): android.webkit.WebView? = when (v) {
        is android.webkit.WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWeb(v.getChildAt(it)) }
        else -> null
    }

    /** A permission row explains it in a sheet whose button opens the system's settings of this app. */
    @Test
    fun permissionRowOpensTheAppsSystemSettings() {
        val limits = open(ServiceLimitsActivity::class.java)
        // limits_2 opens a sheet titled 位置权限.
        limits.findViewById<View>(R.id.limits_2).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("位置权限", sheet.findViewById<TextView>(R.id.title).text)
        sheet.findViewById<View>(R.id.go_set_btn).performClick()
        val intent = shadowOf(limits).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The data must be package: followed by this app's package name, and the button must also
        // close the sheet.
        assertEquals("package:" + Driver.app.packageName, intent.dataString)
        assertFalse(sheet.isShowing)
    }

    /** The personal-information list's image row shows how often the user's images were collected in 7 days, a month, a year. */
    @Test
    fun infoListShowsTheCollectedCountPerPeriod() {
        val list = open(UserMsgInventoryActivity::class.java)
        // Records one collection now; with the two added below at 20 and 200 days old, the counts
        // are 1 within 7 days, 2 within a month and 3 within a year.
        kotlinx.coroutines.runBlocking { com.veldazo.longyou.network.api.NetSendRepository().postInfoCollect("imgVideo") }
        for (days in listOf(20L, 200L)) Backend.state.list("infoCollects").add(JsonObject().apply {
            addProperty("user_id", "1001"); addProperty("code", "imgVideo")
            // created_at takes the form yyyy-MM-dd HH:mm:ss: LocalDateTime's text with T replaced
            // by a space, cut to 19 characters to drop fractions of a second.
            addProperty("created_at", java.time.LocalDateTime.now().minusDays(days).toString().replace("T", " ").take(19))
        })
        list.findViewById<View>(R.id.img_video_inventory).performClick()
        val details = Driver.next(list)
        val count = details.findViewById<TextView>(R.id.msg_str4)
        // The details screen opens on the 7-day period, where only today's record counts.
        Driver.until { count.text.toString() == "收集情况: 1 次" }
        assertEquals("信息名称:图片和视频", details.findViewById<TextView>(R.id.msg_str1).text)
        details.findViewById<View>(R.id.select_time2).performClick()
        assertEquals("收集情况: 2 次", count.text.toString())
        details.findViewById<View>(R.id.select_time3).performClick()
        assertEquals("收集情况: 3 次", count.text.toString())
    }

    /** Elder mode from the "+" menu restarts through Splash into Home drawn in the elder density. */
    @Test
    fun elderModeRestartsIntoTheElderForm() {
        // Starts with elder mode off so the menu choice turns it on.
        MkvConfig.isStartElder.encode("isStartElder", false)
        val home = Driver.home()
        try {
            home.findViewById<View>(R.id.popup_window_btn).performClick()
            val popup = shadowOf(Driver.app).latestPopupWindow
            // popup_menu6 leads to a tip dialog whose OK must store isStartElder as true.
            popup.contentView.findViewById<View>(R.id.popup_menu6).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
            assertTrue(MkvConfig.isStartElder.decodeBool("isStartElder"))
            val splash = Driver.next(home)
            assertTrue(splash is SplashActivity)
            // Started screens are recorded app-wide: a late one of the closed home may come first.
            var restarted = Driver.next(splash)
            while (restarted !is HomeActivity) restarted = Driver.next(splash)
            // Home in the elder form must have densityDpi 560.
            assertEquals(560, restarted.resources.configuration.densityDpi)
        } finally {
            MkvConfig.isStartElder.encode("isStartElder", false) // a later start is not in the elder form
        }
    }

    /** The version screen finds the stand-in's newer version and downloads its APK when the user agrees. */
    @Test
    fun versionScreenDownloadsTheNewerVersion() {
        val screen = open(AppVersionActivity::class.java)
        // Version 40080 is added after the screen opens and before update_app is tapped.
        Backend.state.list("versions").add(JsonObject().apply {
            addProperty("id", "3"); addProperty("version", "40080"); addProperty("url", "/files/longyou-40080.apk")
        })
        // Deletes any APK left from an earlier run, so a length above 0 later means a fresh
        // download.
        val apk = File(screen.externalCacheDir, "龙游通.apk").apply { delete() }
        Driver.freshFileProvider()
        screen.findViewById<View>(R.id.update_app).performClick()
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("发现新版本，是否更新", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tip_title).text)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        // Waits for the file to have bytes and the download manager to stop, then compares it byte
        // for byte with the file the Backend serves.
        Driver.until { apk.length() > 0 && !com.azhon.appupdate.manager.DownloadManager.getInstance(screen).isDownloading }
        assertArrayEquals(backend.Settings.file("longyou-40080.apk"), apk.readBytes())
    }

    /** The installed version is the stand-in's newest: the version screen says so and offers nothing. */
    @Test
    fun versionScreenSaysTheCurrentVersionIsLatest() {
        val screen = open(AppVersionActivity::class.java)
        // No version is added here, so the tap must end in the 已是最新版本 toast with no dialog
        // showing.
        File(screen.externalCacheDir, "龙游通.apk").delete()
        screen.findViewById<View>(R.id.update_app).performClick()
        Driver.until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    /** With the "mobile-data play" switch on, the network watch lets the player load on mobile data without asking. */
    @Test
    fun mobileDataPlaySwitchPlaysWithoutAsking() {
        val set = open(ServiceSetActivity::class.java)
        // Both flags start false so the switch click turns mobile play on.
        MkvConfig.serviceSetMsg.encode("is_mobile_play", false)
        MkvConfig.is4GPlayFriendVideo = false
        switch(set, R.id.set_mobile_card_play).performClick()
        val cm = Driver.app.getSystemService(android.net.ConnectivityManager::class.java)
        val cell = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(cell).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
        // Marks the active network as cellular, so the player screen sees mobile data.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, cell)
        // The device: every source lasts a second, and an idle player reads as such too.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.doSetDataSource(DataSource.toDataSource("idle")) }
        val url = Backend.baseUrl + "/srv/media/video-2.wav"
        val intent = Intent(Driver.app, PlayVideoActivity::class.java).putExtra("videoUrl", url)
        val screen = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get()
        // Sends the connectivity broadcast after the screen is up, so its network watch reacts to
        // the cellular network.
        Driver.app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        val player = androidx.lifecycle.ViewModelProvider(screen)[com.veldazo.longyou.ui.activity.play_video.PlayVideoVm::class.java].mediaPlayer
        // The player's data source must become the video url; the next line checks that no dialog
        // asked first.
        Driver.until { shadowOf(player).dataSource == DataSource.toDataSource(url) }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }
}
