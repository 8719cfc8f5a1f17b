package com.veldazo.longyou.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.fragment.my.MyFm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.veldazo.longyou.ui.activity.login.binding.WxBindingPhoneActivity
import com.veldazo.longyou.ui.activity.login.forget_pwd.ForGetPwdActivity
import com.veldazo.longyou.wxapi.WXEntryActivity

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /** Home → My → 请登录: LoginActivity with the agreement ticked and the phone typed. */
    private fun loginScreen(phone: String): Pair<Activity, LoginActivity> {
        // Without a stored token the My page shows please_login, which is clicked below.
        MkvConfig.loginMsg.remove("token")
        val home = Driver.home()
        val bar = home.findViewById<RecyclerView>(R.id.bottom_bar_rv)
        // Position 3 of the bottom bar is taken as My. Its holder exists only once the bar has
        // been laid out, hence the wait.
        Driver.until { bar.findViewHolderForAdapterPosition(3) != null }
        bar.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        Driver.settle(1100) // a user's pause: My's buttons ignore a click within 1 s of the last (ClickUtil)
        home.findViewById<View>(R.id.please_login).performClick()
        val login = Driver.next(home) as LoginActivity
        login.findViewById<View>(R.id.check_fm).performClick()
        login.findViewById<EditText>(R.id.login_phone).setText(phone)
        return home to login
    }

    @Test
    fun smsCodeLoginStoresTokenAndMyPageShowsLoggedIn() {
        val (home, login) = loginScreen("13900000002")
        login.findViewById<View>(R.id.get_code_btn).performClick()
        Driver.until { Backend.state.codes["13900000002"] != null }
        login.findViewById<EditText>(R.id.login_code_pwd).setText(Backend.state.codes["13900000002"])
        login.findViewById<View>(R.id.login_btn).performClick()
        Driver.until { login.isFinishing }
        val token = MkvConfig.loginMsg.decodeString("token")
        assertEquals("13900000002", Backend.state.userByToken(token)!!.get("phone").asString)
        (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is MyFm }.onResume()
        Driver.settle(200)
        assertEquals(View.GONE, home.findViewById<View>(R.id.please_login).visibility)
        // The event bus is static across tests: this home would otherwise keep hearing later tests' events.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home)
    }

    /** LoginActivity as My's 请登录 opens it, the agreement ticked and the phone typed. */
    private fun openLogin(phone: String): LoginActivity {
        // Starting the backend first also closes screens from earlier tests, so only this login
        // screen reacts.
        Driver.startBackend()
        MkvConfig.loginMsg.remove("token")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.check_fm).performClick()
        login.findViewById<EditText>(R.id.login_phone).setText(phone)
        return login
    }

    @Test
    fun passwordLoginRefusesWrongPasswordThenLogsIn() {
        val login = openLogin("13800000001")
        login.findViewById<View>(R.id.pwd_login_btn).performClick()
        val field = login.findViewById<EditText>(R.id.login_code_pwd)
        field.setText("wrong-pass")
        login.findViewById<View>(R.id.login_btn).performClick()
        // The refusal leaves the screen open, so the same field is retyped and tried again.
        Driver.until { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" }
        field.setText("lyh123456")
        login.findViewById<View>(R.id.login_btn).performClick()
        Driver.until { login.isFinishing }
        // The seed phone with its seed password logs in as user 1001.
        assertEquals("1001", Backend.state.tokens[MkvConfig.loginMsg.decodeString("token")])
    }

    @Test
    fun wrongSmsCodeIsRefusedWithTheStandInsMessage() {
        val login = openLogin("13900000003")
        login.findViewById<View>(R.id.get_code_btn).performClick()
        Driver.until { Backend.state.codes["13900000003"] != null }
        // Picks a code that surely differs from the one sent: 000000, or 111111 when the sent code
        // happens to be 000000.
        login.findViewById<EditText>(R.id.login_code_pwd).setText("000000".takeIf { it != Backend.state.codes["13900000003"] } ?: "111111")
        login.findViewById<View>(R.id.login_btn).performClick()
        Driver.until { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // After a refused code the screen stays open and no token is stored.
        assertTrue(!login.isFinishing && MkvConfig.loginMsg.decodeString("token") == null)
    }

    @Test
    fun codeButtonStaysOffWhileItsCountdownRuns() {
        val login = openLogin("13900000006")
        val button = login.findViewById<android.widget.TextView>(R.id.get_code_btn)
        button.performClick()
        // The button text ending in 秒 marks that the countdown has started; the button must stay
        // disabled while it runs.
        Driver.until { button.text.endsWith("秒") }
        assertTrue(!button.isEnabled)
    }

    @Test
    fun captchaDialogWhenTheStandInAsksThenCodeIsSent() {
        val login = openLogin("13900000004")
        Backend.state.sendCounts["13900000004"] = 3
        login.findViewById<View>(R.id.get_code_btn).performClick()
        Driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, Backend.state.codes["13900000004"])
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.code_number).setText(Backend.state.captchas["13900000004"])
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        Driver.until { Backend.state.codes["13900000004"] != null }
    }

    @Test
    fun weChatCallbackLeadsToBindPhoneThenLogsIn() {
        // The event bus is static across tests: login screens of earlier tests still listen to "wxLogin".
        val core = com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()
        (core.javaClass.getDeclaredField("bus").apply { isAccessible = true }.get(core) as MutableMap<*, *>).remove("wxLogin")
        // The phone is left empty; in this flow it is entered later on the bind screen.
        val login = openLogin("")
        login.findViewById<View>(R.id.wx_btn).performClick()
        // The test environment has no WeChat app, so the button only shows this toast while the
        // screen keeps waiting for the callback.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        // WeChat's answer to SendAuth, delivered to WXEntryActivity as the WeChat app sends it.
        val extras = Bundle()
        // The auth response carries a code and errCode 0, which marks it as successful.
        SendAuth.Resp().apply { code = "071Wx7aQ2001"; errCode = 0 }.toBundle(extras)
        val content = "weixin://sendresp?appid=wx"
        // The extras stand for a message as the WeChat app delivers it to WXEntryActivity,
        // together with the SendAuth response above.
        val intent = Intent(Driver.app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", 1)
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x27000D00)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"))
        // Building WXEntryActivity hands the response to the app, and the login screen then starts
        // WxBindingPhoneActivity, as the next line expects.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        val bind = Driver.next(login) as WxBindingPhoneActivity
        assertTrue(Driver.texts(bind.window.decorView).contains("微信用户小龙"))
        bind.findViewById<EditText>(R.id.login_phone).setText("13900000005")
        bind.findViewById<View>(R.id.get_code_btn).performClick()
        Driver.until { Backend.state.codes["13900000005"] != null }
        bind.findViewById<EditText>(R.id.login_code_pwd).setText(Backend.state.codes["13900000005"])
        bind.findViewById<View>(R.id.login_btn).performClick()
        Driver.until { bind.isFinishing }
        val user = Backend.state.userByToken(MkvConfig.loginMsg.decodeString("token"))!!
        assertEquals("13900000005" to "oWx7aQ2001", user.get("phone").asString to user.get("wx_id").asString)
    }

    @Test
    fun forgottenPasswordIsResetThenLogsIn() {
        val login = openLogin("13800000001")
        // The reset takes two screens: the first checks the phone by code, and the second,
        // ForGetPwdActivity, takes the new password.
        login.findViewById<View>(R.id.forget_pwd_btn).performClick()
        val setPwd = Driver.next(login)
        setPwd.findViewById<EditText>(R.id.phone).setText("13800000001")
        setPwd.findViewById<View>(R.id.get_code_btn).performClick()
        Driver.until { Backend.state.codes["13800000001"] != null }
        setPwd.findViewById<EditText>(R.id.code).setText(Backend.state.codes["13800000001"])
        setPwd.findViewById<View>(R.id.ok_btn).performClick()
        val reset = Driver.next(setPwd) as ForGetPwdActivity
        reset.findViewById<EditText>(R.id.pwd).setText("newpass888")
        reset.findViewById<EditText>(R.id.pwd_repeat).setText("newpass888")
        reset.findViewById<View>(R.id.ok_btn).performClick()
        Driver.until { reset.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("newpass888", Backend.state.objects("users").first { it.get("id").asString == "1001" }.get("password").asString)
    }
}
