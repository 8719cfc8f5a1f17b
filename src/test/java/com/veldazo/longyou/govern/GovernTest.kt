/*
 * Tests for the govern tab of the home screen, run against Backend.state. Each test either logs in
 * through LoginActivity with a phone and password or plants a token, then waits on the tab's page
 * texts. Village changes go through UpdateAddressActivity, by district and village sheet or by its
 * list of bound villages. The tests then read village_bindings to see which binding is current.
 * Driver.until polls every asynchronous load.
 */
package com.veldazo.longyou.govern

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.fragment.manage.ManageFm
import com.veldazo.longyou.ui.fragment.manage.UpdateAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GovernTest {
    /** The start, on the govern tab, logged in as the seed's user through the tab's "请登录" and LoginActivity (password). */
    private fun governTab(prepare: () -> Unit = {}): Pair<Activity, ManageFm> {
        // Clearing the stored token makes the tab come up logged out, so manageFm can wait for the
        // "请登录" switch text.
        MkvConfig.loginMsg.remove("token")
        val home = Driver.home(prepare)
        val fm = manageFm(home, "请登录")
        // While logged out, the switch button starts LoginActivity, which Driver.next returns.
        fm.binding.switchBtn.performClick()
        val login = Driver.next(home) as LoginActivity
        login.binding.pwdLoginBtn.performClick()
        login.binding.loginPhone.setText("13800000001")
        login.binding.loginCodePwd.setText("lyh123456")
        login.binding.checkFm.performClick()
        login.binding.loginBtn.performClick()
        // The login screen finishing marks a successful login. Callers still wait for the page to
        // reload with the village.
        Driver.until { login.isFinishing }
        return home to fm
    }

    /** The govern tab of [home], once its switch button reads [switchText]. */
    private fun manageFm(home: Activity, switchText: String): ManageFm {
        // Row 2 of the bottom bar opens the govern tab.
        home.findViewById<RecyclerView>(R.id.bottom_bar_rv).getChildAt(2).performClick()
        lateinit var fm: ManageFm
        // The fragment and its switch text appear asynchronously. fm is assigned in the same step
        // that ends the wait.
        Driver.until {
            (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ManageFm>().firstOrNull()
                ?.takeIf { it.binding.switchBtn.text == switchText }?.also { fm = it } != null
        }
        return fm
    }

    private fun shown(fm: ManageFm) = Driver.texts(fm.binding.allView)

    /**
     * Returns the village ids of user 1001's bindings flagged is_current. For example, after
     * picking 青山村 it is [v4].
     */
    private fun current() = Backend.state.objects("village_bindings")
        .filter { it.str("user_id") == "1001" && it.get("is_current").asBoolean }.map { it.str("village_id") }

    /**
     * Finds the first TextView whose text matches, depth first and hidden views included. It then
     * climbs to the nearest ancestor with a click listener, because rows may put the listener on a
     * container. It fails if neither is found.
     */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var target: View? = find(root)
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
    }

    @Test
    fun governTabShowsTheCurrentVillagePageAndAProjectOpensItsApplet() {
        val (home, fm) = governTab()
        Driver.until { "星火村" in shown(fm) }
        assertTrue(shown(fm).containsAll(listOf("党务公开", "便民服务", "村情动态", "星火村召开村民代表大会")))
        // This item appears in the village's "more" list but not on this page.
        assertTrue("星火村文化礼堂开放" !in shown(fm))
        clickText(fm.binding.allView, "党务公开")
        // This is read without waiting, so the click itself must already have started the applet.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AppletActivity::class.java.name, intent.component!!.className)
        // The project URL is the backend path with the current village id added as a query.
        assertEquals(Backend.baseUrl + "/srv/pages/party?village=v1", intent.getStringExtra("url"))
    }

    /** An H5 village's page loads its own address with the app's stamp; a custom village's banner image is served. */
    @Test
    fun anH5VillageLoadsItsPageAndABannerIsServed() {
        // Before the app starts, the seeded binding that pointed at v1 is changed to point at v2.
        val (_, fm) = governTab { Backend.state.objects("village_bindings").first { it.str("village_id") == "v1" }.addProperty("village_id", "v2") }
        val web = shadowOf(fm.binding.webView)
        // The tamp value varies, so only the prefix is compared.
        Driver.until { web.lastLoadedUrl?.startsWith(Backend.baseUrl + "/srv/pages/village/v2?tamp=") == true }
        assertTrue(String(java.net.URL(web.lastLoadedUrl).readBytes()).contains("红星村"))
        // ImageIO.read returns null for bytes it cannot decode, so a non-null result proves the
        // banner is an image.
        assertTrue(javax.imageio.ImageIO.read(java.net.URL(Backend.baseUrl + "/srv/img/v1.png")) != null)
    }

    /** On the village picker [home] started: 东华街道, then 青山村 in its sheet, confirmed, until the picker closes. */
    private fun pickQingShan(home: Activity) {
        // Call this right after the click that starts the picker.
        val pick = Driver.next(home) as UpdateAddressActivity
        Driver.until { "东华街道" in Driver.texts(pick.binding.villageRv) }
        clickText(pick.binding.villageRv, "东华街道")
        // The district click opens a dialog of its villages. After a village is chosen, a
        // confirmation dialog becomes the latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        Driver.until { "青山村" in Driver.texts(sheet.window!!.decorView) }
        clickText(sheet.window!!.decorView, "青山村")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { pick.isFinishing }
    }

    @Test
    fun bindingAVillageFromThePickersSwitchesToItAndThePageReloads() {
        val (home, fm) = governTab()
        Driver.until { "星火村" in shown(fm) }
        fm.binding.allView.findViewById<View>(R.id.switch_view_btn).performClick()
        pickQingShan(home)
        assertEquals(listOf("v4"), current())
        Driver.until { "青山村" in shown(fm) }
        assertTrue(shown(fm).contains("证明开具"))
    }

    @Test
    fun aUserWithNoVillageBindsAFirstOneFromGoBind() {
        val home = Driver.home {
            Backend.state.tokens["t1002"] = "1002"
            MkvConfig.loginMsg.encode("token", "t1002")
        }
        val fm = manageFm(home, "去绑定")
        // User 1002 has no binding, so the switch reads "去绑定" and opens the picker with no login
        // step.
        fm.binding.switchBtn.performClick()
        pickQingShan(home)
        assertEquals(listOf("v4"), Backend.state.objects("village_bindings").filter { it.str("user_id") == "1002" }.map { it.str("village_id") })
        Driver.until { "青山村" in shown(fm) }
    }

    @Test
    fun myVillagesSwitchAndUnbindChangeTheStandInAndTheList() {
        val (home, fm) = governTab()
        Driver.until { "星火村" in shown(fm) }
        // The picker is opened directly, with the current village's name as addressName.
        val open = Intent(home, UpdateAddressActivity::class.java).putExtra("addressName", "星火村")
        var pick = Robolectric.buildActivity(UpdateAddressActivity::class.java, open).setup().get()
        Driver.until { Driver.texts(pick.binding.addressHistoryRv) == listOf("星火村", "龙洲社区") }
        // Tapping a bound village switches to it and closes the picker with no confirmation.
        clickText(pick.binding.addressHistoryRv, "龙洲社区")
        Driver.until { pick.isFinishing }
        assertEquals(listOf("v3"), current())
        Driver.until { "龙洲社区" in shown(fm) }

        pick = Robolectric.buildActivity(UpdateAddressActivity::class.java, open).setup().get()
        Driver.until { Driver.texts(pick.binding.addressHistoryRv).size == 2 }
        // Removes the second row, 龙洲社区, which is now current as v3, and confirms in the tip
        // dialog.
        pick.binding.addressHistoryRv.getChildAt(1).findViewById<View>(R.id.delete_binding).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        Driver.until { Driver.texts(pick.binding.addressHistoryRv) == listOf("星火村") }
        // Current falls back to the remaining v1.
        assertEquals(listOf("v1"), current())
    }
}
