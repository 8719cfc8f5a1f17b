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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /** Home → My → 请登录: LoginActivity with the agreement ticked and the phone typed. */
    private fun loginScreen(phone: String): Pair<Activity, LoginActivity> {
        MkvConfig.loginMsg.remove("token")
        val home = Driver.home()
        val bar = home.findViewById<RecyclerView>(R.id.bottom_bar_rv)
        Driver.until { bar.findViewHolderForAdapterPosition(3) != null }
        bar.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        Driver.settle(200)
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
    }
}
