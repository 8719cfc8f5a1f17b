/*
 * On a failed sign-in fetch, shows the message as a toast and logs an error line. It then switches
 * MyFm's binding to the logged-out look: the nickname and state views are hidden and the login
 * prompt is shown.
 */
package com.veldazo.longyou.ui.fragment.my

import android.view.View
import com.veldazo.longyou.utils.LogUtils

import unnamed.ToastUtils

class MyFmGetSignInOnFailed(private val fm: MyFm) : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, msg: String?) {
        ToastUtils.showShortToast(msg)
        LogUtils.e("------onFailed")
        fm.binding.userNickName.visibility = View.GONE
        fm.binding.userState.visibility = View.GONE
        fm.binding.pleaseLogin.visibility = View.VISIBLE
    }
}
