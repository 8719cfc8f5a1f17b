/*
 * Drives the home screen's start-up work through Driver and checks what it leaves in
 * Backend.state, MkvConfig and local files. It covers the update dialog (accept, later and a
 * declined forced update), AndroidId device registration, splash-ad caching and the first location
 * report. Each test seeds Backend.state, often in the block given to Driver.home. It then waits
 * with Driver.until for a dialog or a stored row, clicks the dialog's tip_ok_btn or tip_no_btn,
 * and asserts. The update tests that click No set save_file to false first, and the tests that
 * write the splashImg row set it back to an empty string at the end.
 */
package com.veldazo.longyou.settings

import android.location.Location
import android.location.LocationManager
import android.view.View
import backend.Backend
import backend.Settings
import backend.str
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.utils.FilePathUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** What the home screen does at start-up against the stand-in: update check, device registration, splash-ad prefetch. */
@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {
    /**
     * True only when a latest dialog exists, is showing, and Driver.texts of its decor view holds
     * the text. A missing dialog gives null, and `== true` turns that into false. Because
     * `contains` is called on the collection, the text must equal one whole element, unlike the
     * substring match in the social tests' shows.
     */
    private fun dialogShowing(text: String) =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { Driver.texts(it.window!!.decorView).contains(text) } == true

    /** A newer version on the stand-in: accepting the update downloads its APK into the app's cache. */
    @Test
    fun newerVersionIsDownloaded() {
        val home = Driver.home {
            Backend.state.list("versions").add(JsonObject().apply {
                // is_force 0 makes this update optional; declinedForcedUpdateClosesHome seeds the
                // same row with 1.
                addProperty("id", "2"); addProperty("version", "40070"); addProperty("is_force", 0)
                addProperty("url", "/files/longyou-40070.apk")
            })
        }
        Driver.until { dialogShowing("发现新版本，是否更新") }
        // Called after the dialog is up and before the click that starts the download.
        Driver.freshFileProvider()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        val apk = File(home.externalCacheDir, "龙游通.apk")
        // A non-empty file alone could still be a partial download, so the wait also requires the
        // download manager to report it is no longer downloading.
        Driver.until { apk.length() > 0 && !com.azhon.appupdate.manager.DownloadManager.getInstance(home).isDownloading }
        // The cached APK must match, byte for byte, the file that Settings.file returns for the
        // name in the seeded url.
        assertArrayEquals(Settings.file("longyou-40070.apk"), apk.readBytes())
    }

    /** The current version: the app asks for the device id once and registers it with the stand-in. */
    @Test
    fun currentVersionRegistersTheDevice() {
        // Clears the stored androidServiceId entry; with it gone, the test expects the AndroidId
        // dialog below.
        MkvConfig.androidId.remove("androidServiceId")
        // The registered code is checked against this value with a trailing "_", so only that
        // prefix is fixed.
        android.provider.Settings.Secure.putString(Driver.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        Driver.home()
        Driver.until { dialogShowing("是否允许应用获取设备AndroidId,用于注册设备进行推送") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        // Waits for exactly one device row; a second registration would make this size 2 and the
        // wait would time out.
        Driver.until { Backend.state.list("devices").size() == 1 }
        assertTrue(Backend.state.objects("devices")[0].get("code").asString.startsWith("9774d56d682e549c_"))
    }

    /** A running splash ad is downloaded and cached for the next start. */
    @Test
    fun runningSplashAdIsPrefetched() {
        val home = Driver.home {
            Backend.state.list("ads").add(JsonObject().apply {
                addProperty("id", "ad1"); addProperty("image", "/files/ad1.png"); addProperty("title", "广告")
                // The start and end times put the current time inside the ad's window.
                addProperty("start_time", "2020-01-01 00:00:00"); addProperty("end_time", "2099-01-01 00:00:00")
                addProperty("count_down", 3); addProperty("url", ""); add("images", JsonArray())
            })
        }
        val dao = LocalDataBase.database.getLocalDataDao()
        // Waits until the splashImg row mentions ad1; the image file is checked only after that.
        Driver.until { dao.getLocalData("splashImg")?.data?.contains("ad1") == true }
        val file = File(FilePathUtil.getFileDir(home) + "/Advertisement/ad1")
        assertTrue(file.exists())
        assertArrayEquals(Settings.file("ad1.png"), file.readBytes())
        // Sets the splashImg row back to an empty string after the checks.
        dao.putLocalData(com.veldazo.longyou.db.LocalData("splashImg", ""))
    }

    /** A cached banner ad whose files are gone: the splash counts down and moves on by itself. */
    @Test
    fun splashWithoutItsBannerFilesMovesOn() {
        Driver.startBackend()
        MkvConfig.serviceSetMsg.encode("isAgreement", true)
        val dao = LocalDataBase.database.getLocalDataDao()
        // The cached ad names two image paths; the test does not create them, so the splash has no
        // banner files to show.
        dao.putLocalData(com.veldazo.longyou.db.LocalData("splashImg", """{"id":"gone","images":["/files/gone1.png","/files/gone2.png"]}"""))
        val splash = Driver.launch()
        // This test makes no assertion of its own; it passes once Driver.next returns for the
        // splash screen.
        Driver.next(splash)
        dao.putLocalData(com.veldazo.longyou.db.LocalData("splashImg", ""))
    }

    /** "Later" on the update dialog is remembered: the next start within 48 hours does not ask, one after 48 hours does. */
    @Test
    fun laterIsRememberedFor48Hours() {
        MkvConfig.limitsMv.encode("save_file", false)
        // Each call appends another version row, so the three home starts below add three rows in
        // total.
        val newer = {
            Backend.state.list("versions").add(JsonObject().apply {
                addProperty("id", "2"); addProperty("version", "40070"); addProperty("is_force", 0)
                addProperty("url", "/files/longyou-40070.apk")
            })
        }
        Driver.home(newer)
        Driver.until { dialogShowing("发现新版本，是否更新") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_no_btn).performClick()
        // Clicking No sets save_file, which the next start reads.
        assertTrue(MkvConfig.limitsMv.decodeBool("save_file"))
        Driver.home(newer)
        // The test checks that no dialog appears, so there is nothing for Driver.until to wait
        // for; a fixed settle gives the start-up time to run first.
        Driver.settle(1500)
        assertTrue(!dialogShowing("发现新版本，是否更新"))
        // 49 × 3600 × 1000 = 176,400,000 ms, one hour past the 48-hour mark of 172,800,000 ms, so
        // the dialog is expected again.
        MkvConfig.limitsMv.encode("save_file_time", System.currentTimeMillis() - 49L * 3600 * 1000)
        Driver.home(newer)
        Driver.until { dialogShowing("发现新版本，是否更新") }
        MkvConfig.limitsMv.encode("save_file", false)
    }

    /** A forced update that the user turns down closes the home screen. */
    @Test
    fun declinedForcedUpdateClosesHome() {
        MkvConfig.limitsMv.encode("save_file", false)
        val home = Driver.home {
            Backend.state.list("versions").add(JsonObject().apply {
                // is_force 1 makes No close the app instead of postponing the update.
                addProperty("id", "2"); addProperty("version", "40070"); addProperty("is_force", 1)
                addProperty("url", "/files/longyou-40070.apk")
            })
        }
        Driver.until { dialogShowing("发现新版本，是否更新") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_no_btn).performClick()
        assertTrue(home.isFinishing)
        // Unlike the optional update, declining a forced one leaves save_file false.
        assertTrue(!MkvConfig.limitsMv.decodeBool("save_file"))
    }

    /** With location allowed, the first fix is reported to the stand-in once, in GCJ-02. */
    @Test
    fun firstFixIsReportedInGcj02() {
        shadowOf(Driver.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val home = Driver.home()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.03; longitude = 119.17; time = System.currentTimeMillis() }
        val lm = shadowOf(home.getSystemService(LocationManager::class.java))
        // The shadow location manager passes fixes only to registered listeners, so the fix is
        // sent only after the app has registered one.
        Driver.until { lm.getLocationUpdateListeners().isNotEmpty() }
        lm.simulateLocation(fix)
        // A second, identical fix from the network provider is sent; the size check below expects
        // only one report.
        lm.simulateLocation(Location(fix).apply { provider = LocationManager.NETWORK_PROVIDER })
        Driver.until { Backend.state.list("positions").size() > 0 }
        // The expected values come from the app's own converter, compared as the strings of the
        // doubles it returns.
        val gcj = com.veldazo.longyou.utils.LocationWgs84ToGcj02.wgs84ToGcj02(29.03, 119.17)
        val sent = Backend.state.objects("positions")
        assertEquals(1, sent.size)
        assertEquals(gcj[0].toString(), sent[0].str("lat"))
        assertEquals(gcj[1].toString(), sent[0].str("lng"))
    }
}
