package com.veldazo.longyou.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.veldazo.longyou.Driver
import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.network.api.NetSendRepository
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.my_service_set.ServiceSetActivity
import com.veldazo.longyou.ui.activity.my_service_set.account_number_safe.AccountNumberSafeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/** The account jobs of My → 更多设置 (ServiceSetActivity) → 账号与安全, logged in as the seed user 1001. */
@RunWith(RobolectricTestRunner::class)
class AccountSafeTest {
    private fun settings(): ServiceSetActivity {
        Driver.startBackend()
        val token = UUID.randomUUID().toString()
        Backend.state.tokens[token] = "1001"
        MkvConfig.loginMsg.encode("token", token)
        return Robolectric.buildActivity(ServiceSetActivity::class.java).setup().get()
    }

    private fun accountSafe(): AccountNumberSafeActivity {
        val set = settings()
        set.findViewById<View>(R.id.account_number_safe).performClick()
        return Driver.next(set) as AccountNumberSafeActivity
    }

    private val user get() = Backend.state.objects("users").firstOrNull { it.get("id").asString == "1001" }

    /** Asks the code for the phone typed in [screen] and types it in [codeField]. */
    private fun sendAndType(screen: View, phone: String, codeField: Int) {
        // Removing any earlier code first makes the wait below end only on the code this click
        // requests.
        Backend.state.codes.remove(phone)
        screen.findViewById<View>(R.id.get_code_btn).performClick()
        Driver.until { Backend.state.codes[phone] != null }
        screen.findViewById<EditText>(codeField).setText(Backend.state.codes[phone])
    }

    @Test
    fun changePasswordThenLoginWithTheNewOne() {
        val safe = accountSafe()
        safe.findViewById<View>(R.id.update_password).performClick()
        val update = Driver.next(safe)
        update.findViewById<EditText>(R.id.phone).setText("13800000001")
        sendAndType(update.window.decorView, "13800000001", R.id.code)
        update.findViewById<EditText>(R.id.pwd).setText("changed999")
        update.findViewById<EditText>(R.id.pwd_repeat).setText("changed999")
        update.findViewById<View>(R.id.ok_btn).performClick()
        Driver.until { update.isFinishing }

        // The local login is dropped, so only logging in with the new password can yield a token
        // for 1001.
        MkvConfig.loginMsg.remove("token")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // check_fm ticks the agreement, and pwd_login_btn switches the form to password login, so
        // login_code_pwd then takes the password.
        login.findViewById<View>(R.id.check_fm).performClick()
        login.findViewById<EditText>(R.id.login_phone).setText("13800000001")
        login.findViewById<View>(R.id.pwd_login_btn).performClick()
        login.findViewById<EditText>(R.id.login_code_pwd).setText("changed999")
        login.findViewById<View>(R.id.login_btn).performClick()
        Driver.until { login.isFinishing }
        assertEquals("1001", Backend.state.tokens[MkvConfig.loginMsg.decodeString("token")])
    }

    @Test
    fun changePhoneChecksTheOldThenTheNewPhone() {
        val safe = accountSafe()
        safe.findViewById<View>(R.id.safe_user_phone).performClick()
        // A tip dialog comes first; its ok opens the dialog that checks the old phone and then the
        // new one, using the same fields.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<EditText>(R.id.phone).setText("13800000001")
        sendAndType(dialog, "13800000001", R.id.code)
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        // The tip text changing shows that the old phone's code was accepted and the dialog now
        // wants the new phone's code.
        Driver.until { dialog.findViewById<TextView>(R.id.update_tip_str).text == "请输入新手机号验证码" }
        dialog.findViewById<EditText>(R.id.phone).setText("13900000009")
        sendAndType(dialog, "13900000009", R.id.code)
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        assertTrue(Driver.next(safe) is LoginActivity)
        assertEquals("13900000009", user!!.get("phone").asString)
    }

    @Test
    fun deleteAccountRemovesTheUserAndTheLogin() {
        val safe = accountSafe()
        safe.findViewById<View>(R.id.destory_user).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tip_ok_btn).performClick()
        // The confirm click deletes the account; the screen finishing means the app has handled
        // the answer.
        Driver.until { safe.isFinishing }
        assertNull(user)
        assertNull(MkvConfig.loginMsg.decodeString("token"))
    }

    @Test
    fun logOutEndsTheSession() {
        val set = settings()
        val token = MkvConfig.loginMsg.decodeString("token")
        set.findViewById<View>(R.id.exit_login).performClick()
        Driver.until { set.isFinishing }
        assertNull(MkvConfig.loginMsg.decodeString("token"))
        assertNull(Backend.state.tokens[token])
    }

    @Test
    fun loginOnlyCallWithoutTokenOpensLogin() {
        val set = settings()
        MkvConfig.loginMsg.remove("token")
        launchAndCollect(set, { NetSendRepository().destoryUser() }) {}
        // The start is looked for on the application, not on the settings screen.
        Driver.until { shadowOf(Driver.app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(Driver.app).nextStartedActivity.component!!.className)
        assertTrue(user != null)
    }
}
