/*
 * Drives the app's My tab under Robolectric against the in-process Backend, checking both what the
 * screens show and what Backend.state records. Each test starts from myTab, which logs in as user
 * 1001 and waits for the profile to load. Tests tap views through tap, which waits out the tap
 * debounce, follow each started screen with Driver.next, and poll with Driver.until because server
 * answers arrive asynchronously. The api helper calls NetSendRepository directly, under any user's
 * token, to set up follows, likes and tasks before the screen is checked.
 */
package com.veldazo.longyou.my

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.str
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sensetime.liveness.motion.MotionLivenessActivity
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.entity.ApiSuccessResponse
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.ui.activity.my_user_message.UserMessageActivity
import com.veldazo.longyou.ui.fragment.my.MyFm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The My tab of the start, logged in as the seed's user 1001, and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    private lateinit var home: Activity
    private lateinit var my: View
    /**
     * Looked up again on every read, so assertions see what the backend stored after the screen's
     * requests; first throws if no user has id 1001.
     */
    private val user get() = Backend.state.objects("users").first { it.str("id") == "1001" }

    @Before
    fun myTab() {
        MkvConfig.serviceSetMsg.remove("isAgreement") // the start shows its consent again, as Driver.home() expects
        // The token is cleared before Driver.home() and set only afterwards, so the start screen
        // runs logged out and the My tab loads with 1001's token.
        MkvConfig.loginMsg.remove("token")
        home = Driver.home()
        // The backend resolves token t1001 to user 1001; loginMsg must hold the same token for the
        // app's requests to carry it.
        Backend.state.tokens["t1001"] = "1001"
        MkvConfig.loginMsg.encode("token", "t1001")
        MkvConfig.loginMsg.encode("userId", "1001")
        Driver.tab(home, "mine")
        // requireView throws until the fragment has a view, so the test waits for a resumed MyFm
        // first.
        Driver.until { (home as FragmentActivity).supportFragmentManager.fragments.any { it is MyFm && it.isResumed } }
        my = (home as FragmentActivity).supportFragmentManager.fragments.first { it is MyFm }.requireView()
        // The nickname appears only once the profile request has answered, so the header is loaded
        // when this returns.
        Driver.until { text(my, R.id.user_nick_name) == "龙游用户0001" }
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun tap(root: View, id: Int) {
        Thread.sleep(1000) // ClickUtil ignores taps within a second of the last one
        root.findViewById<View>(id).performClick()
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given class, so a dialog's
     * EditText can be reached without knowing its id.
     */
    private fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    /**
     * Maps the token to the user id after the leading "t", e.g. "t1002" to "1002", then switches
     * loginMsg to it and runs the call blocking. The token stays switched afterwards, so callers
     * must set it back themselves.
     */
    private fun <T> api(token: String, call: suspend NetSendRepository.() -> T): T {
        Backend.state.tokens[token] = token.removePrefix("t")
        MkvConfig.loginMsg.encode("token", token)
        return runBlocking { NetSendRepository().call() }
    }

    /** The header counts what the lists hold: follows and collects the user made, likes others gave the user's posts and comments. */
    @Test
    fun headerCountsFollowsCollectsAndLikesReceived() {
        // Made as user 1001, so the follow and collect counts should each read 2.
        api("t1001") { followLyh("lyh-1"); followLyh("lyh-2"); newsCollect("5001"); newsCollect("5003") }
        // Made as user 1002, so these count as received by 1001 rather than made by 1001.
        api("t1002") { friendLike("5"); squareLike("3"); getOneCommentListHelp("103") }
        // api left t1002 in loginMsg; the header must reload as 1001.
        MkvConfig.loginMsg.encode("token", "t1001")
        (home as FragmentActivity).supportFragmentManager.fragments.first { it is MyFm }.onResume()
        val counts = listOf(R.id.my_follow_btn, R.id.my_collect_btn, R.id.my_comment_on_btn, R.id.obtain_help_btn)
        // Driver.texts(...).first() reads the number on each header button, and the check repeats
        // until all four match at once.
        Driver.until { counts.map { Driver.texts(my.findViewById(it)).first() } == listOf("2", "2", "2", "3") }
    }

    /** 重点传播 opens the task center page, served to the page that asks for the caller's tasks; reads and shares count. */
    @Test
    fun taskCenterPageIsServedAndTheTasksCountReadsAndShares() {
        // One read and one share as 1001, each counting once toward its task.
        api("t1001") { getNewsDetails("5001"); getShareTaskMsg("share", 701) }
        // performClick is called directly here, so the test waits out the one-second debounce
        // itself.
        Thread.sleep(1000)
        // The grid item at adapter position 4; findViewHolderForAdapterPosition returns null if it
        // is not laid out, which fails the !!.
        my.findViewById<RecyclerView>(R.id.user_center_rv).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val url = shadowOf(home).nextStartedActivity.getStringExtra("url")!!
        // The URL is fetched over plain HTTP, so this checks the page the backend actually serves
        // for it.
        assertTrue(java.net.URL(url).readText().contains("getUserToken"))
        // The cast fails the test if the backend answered with an error; task codes map to their
        // finish counts.
        val tasks = (api("t1001") { getTaskList(1, 10) } as ApiSuccessResponse).response.associate { it.code to it.finish_num }
        assertEquals(listOf("1", "1"), listOf(tasks["read"], tasks["share"]))
    }

    @Test
    fun headerShowsTheUserAndSigningInMarksTodayOnce() {
        assertEquals("签到", text(my, R.id.qian_dao_btn))
        tap(my, R.id.qian_dao_btn)
        Driver.until { text(my, R.id.qian_dao_btn) == "已签到" }
        // After a successful sign-in the button is disabled, so it cannot be pressed again the
        // same day.
        assertTrue(!my.findViewById<View>(R.id.qian_dao_btn).isEnabled)
        assertEquals(7, my.findViewById<RecyclerView>(R.id.qian_dao_rv).adapter!!.itemCount)
        // Exactly one sign-in record for 1001, so the tap stored no duplicate.
        assertEquals(1, Backend.state.objects("signIns").count { it.str("user_id") == "1001" })
        assertEquals("5", user.str("hy_points"))
    }

    @Test
    fun aSecondSignInTheSameDayIsRefusedAndShown() {
        // A record dated today in the JVM's default time zone, in ISO yyyy-MM-dd form, so the
        // backend treats 1001 as already signed in.
        Backend.state.list("signIns").add(com.google.gson.JsonParser.parseString("""{"user_id": "1001", "date": "${java.time.LocalDate.now()}"}"""))
        tap(my, R.id.qian_dao_btn)
        Driver.until { ShadowToast.getTextOfLatestToast() == "今日已签到" }
    }

    /** A login the server no longer knows turns the header to the login prompt and says why once. */
    @Test
    fun aStaleLoginAsksToLogInWithOneMessage() {
        // This token was never put in Backend.state.tokens, so the server does not know it.
        MkvConfig.loginMsg.encode("token", "t-gone")
        // Cleared so that the count below covers only toasts shown after this resume.
        ShadowToast.reset()
        (home as FragmentActivity).supportFragmentManager.fragments.first { it is MyFm }.onResume()
        Driver.until { my.findViewById<View>(R.id.please_login).visibility == View.VISIBLE }
        // Gives any second toast time to appear before the count is checked.
        Driver.settle(300)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun editedNicknameAndGenderAreSavedAndShownOnMy() {
        tap(my, R.id.user_nick_name)
        val screen = Driver.next(home) as UserMessageActivity
        Driver.until { screen.binding.userNickName.text.toString() == "龙游用户0001" }
        screen.binding.nickNameBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's only text field is found by type, and the positive button then submits it.
        find(dialog.window!!.decorView, EditText::class.java)!!.setText("新昵称")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Driver.until { screen.binding.userNickName.text.toString() == "新昵称" }
        // The second radio button is expected to save gender as 女.
        screen.binding.radioBtn2.performClick()
        // Saving finishes the screen once the server confirms, which the next line waits for.
        screen.binding.topView.topRightTv.performClick()
        Driver.until { screen.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("新昵称", user.str("nickname"))
        assertEquals("女", user.str("gender"))
        (home as FragmentActivity).supportFragmentManager.fragments.first { it is MyFm }.onResume() // back on My
        Driver.until { text(my, R.id.user_nick_name) == "新昵称" }
    }

    @Test
    fun pickedAvatarIsUploadedSavedAndKeptOnMy() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard") // a phone has its shared storage
        tap(my, R.id.user_nick_name)
        val screen = Driver.next(home) as UserMessageActivity
        Driver.until { screen.binding.userNickName.text.toString() == "龙游用户0001" }
        Driver.freshPicker()
        screen.binding.headImgBtn.performClick()
        screen.selectTipDialog.findViewById<View>(R.id.select_img).performClick()
        ShadowDialog.getLatestDialog().takeIf { it != screen.selectTipDialog }?.findViewById<View>(R.id.tip_ok_btn)?.performClick() // where media access is asked first
        // 300 bytes holding 0 to 299 cast to bytes, so the upload can be compared byte for byte.
        val photo = java.io.File(screen.cacheDir, "me.png").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        // Calls the picker's result listener directly with the file, in place of choosing an image
        // in the picker.
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { realPath = photo.path }))
        // files is private, so it is read by reflection to see when compression has produced the
        // upload.
        val files = UserMessageActivity::class.java.getDeclaredField("files").apply { isAccessible = true }
        Driver.until { (files.get(screen) as List<*>).isNotEmpty() } // Luban's answer
        screen.binding.topView.topRightTv.performClick()
        Driver.until { screen.isFinishing }
        val avatar = user.str("avatar")
        assertTrue(avatar, avatar.startsWith(Backend.baseUrl + "/files/"))
        // The backend stores files by path without the base URL; equal bytes show the upload
        // arrived unchanged.
        assertTrue(photo.readBytes().contentEquals(Backend.state.files[avatar.removePrefix(Backend.baseUrl)]))
        (home as FragmentActivity).supportFragmentManager.fragments.first { it is MyFm }.onResume()
        // After My reloads, the avatar URL is cached in loginMsg under user_img.
        Driver.until { MkvConfig.loginMsg.decodeString("user_img") == avatar }
    }

    @Test
    fun realNamePassesTheLivenessCheckAndSucceeds() {
        // Granted in advance so the flow is not held up by a permission request.
        shadowOf(Driver.app).grantPermissions(Manifest.permission.CAMERA)
        tap(my, R.id.user_state)
        val screen = Driver.next(home)
        screen.findViewById<TextView>(R.id.name).text = "张三"
        screen.findViewById<TextView>(R.id.login_check_box).performClick()
        // 17 characters, one short, to get the length message.
        screen.findViewById<EditText>(R.id.id_card).setText("11010519491231002")
        screen.findViewById<View>(R.id.ok_btn).performClick()
        assertEquals("身份证号码应为18位", ShadowToast.getTextOfLatestToast())
        // 18 characters ending in the check letter X.
        screen.findViewById<EditText>(R.id.id_card).setText("11010519491231002X")
        screen.findViewById<View>(R.id.ok_btn).performClick()
        Driver.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tip_ok_btn) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        val check = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MotionLivenessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The liveness activity is run with the same intent, and its result code and data are
        // handed back as if it had returned.
        val done = shadowOf(org.robolectric.Robolectric.buildActivity(MotionLivenessActivity::class.java, check.intent).setup().get())
        shadowOf(screen).receiveResult(check.intent, done.resultCode, done.resultIntent)
        assertEquals(AuthenticationSuccessActivity::class.java.name, Driver.next(screen).javaClass.name)
        // The backend marks the user record authorized once the check passes.
        assertTrue(user.get("is_authorized").asBoolean)
    }

    @Test
    fun personalCodeShowsTheStandInsCodeAsQr() {
        tap(my, R.id.long_you_code_btn)
        val screen = Driver.next(home)
        // The state text confirms the page has loaded 1001's details before the code is read.
        Driver.until { text(screen.window.decorView, R.id.user_state) == "未认证" }
        val qr = screen.findViewById<ImageView>(R.id.user_qr_code)
        Driver.until { qr.drawable is BitmapDrawable }
        val bmp = (qr.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels so ZXing can read them.
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // decode throws if it finds no QR code in the image.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, pixels)))).text
        // The code must carry uid=1001 followed by further parameters.
        assertTrue(code, code.startsWith(Backend.baseUrl + "/srv/pages/code?uid=1001&"))
    }

    @Test
    fun pointsListTheSignInAndAchievementsShowIt() {
        tap(my, R.id.qian_dao_btn)
        Driver.until { text(my, R.id.qian_dao_btn) == "已签到" }
        tap(my, R.id.integral_btn)
        val points = Driver.next(home)
        val list = points.findViewById<RecyclerView>(R.id.integral_details_rv)
        val data = (list.adapter as com.veldazo.longyou.ui.activity.my_integral.IntegralAdapter).data
        // Points read 5 and the list holds exactly the one sign-in entry.
        Driver.until { text(points.window.decorView, R.id.integral_num) == "5" && data.size == 1 }
        val entry = data[0]
        assertEquals("每日签到 +5", entry.summary + " " + entry.action + entry.points)
        // Points the mall at the backend so the URL opened below can be checked against it.
        MkvConfig.pointsMallHost = Backend.baseUrl
        points.findViewById<View>(R.id.shopping_mall_btn).performClick()
        assertTrue(shadowOf(points).nextStartedActivity.getStringExtra("url")!!.startsWith(Backend.baseUrl + "/app/"))

        val grid = my.findViewById<RecyclerView>(R.id.user_center_rv)
        Thread.sleep(1000)
        // The grid item at adapter position 5 opens achievements; the sleep above waits out the
        // tap debounce.
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        val achieve = Driver.next(home)
        Driver.until { text(achieve.window.decorView, R.id.achieve_num_tip) == "— 已获得 1 枚勋章 —" }
    }

    @Test
    fun inviteListsTheFriendWhoBoundTheCode() {
        // Adds user 1002 with its own invite code for 1001 to bind.
        Backend.state.list("users").add(com.google.gson.JsonParser.parseString(
            """{"id": "1002", "phone": "13800000002", "nickname": "好友", "invite_code": "LY1002"}"""))
        tap(my, R.id.more_btn2)
        val screen = Driver.next(home)
        assertEquals("LY1001", text(screen.window.decorView, R.id.my_invite))
        screen.findViewById<EditText>(R.id.binding_invite).setText("LY1001")
        screen.findViewById<View>(R.id.binding_btn).performClick()
        // Binding one's own code is refused before anything is stored.
        Driver.until { ShadowToast.getTextOfLatestToast() == "不能绑定自己的邀请码" }
        screen.findViewById<EditText>(R.id.binding_invite).setText("LY1002")
        screen.findViewById<View>(R.id.binding_btn).performClick()
        Driver.until { user.str("invited_code") == "LY1002" }

        // Switches the login to the friend, 1002.
        Backend.state.tokens["t1002"] = "1002"
        MkvConfig.loginMsg.encode("token", "t1002")
        // A fresh copy of the invite screen, built from the same intent, loads the list as 1002.
        val friend = org.robolectric.Robolectric.buildActivity(screen.javaClass, screen.intent).setup().get()
        // The friend's list shows 1001, who bound 1002's code.
        Driver.until { Driver.texts(friend.findViewById(R.id.invite_rv)).contains("龙游用户0001") }
    }

    @Test
    fun payShortcutOpensTheUrlTheStandInReturns() {
        tap(my, R.id.right_btn1)
        // The click leads to an activity start only after the server answers, so the test waits
        // for it.
        Driver.until { shadowOf(home).peekNextStartedActivity() != null }
        val url = Backend.state.objects("alipayEntries").first { it.str("entry_point") == "3" }.str("url")
        // The started intent's data must be exactly the URL stored for entry point 3.
        assertEquals(url, shadowOf(home).nextStartedActivity.dataString)
    }
}
