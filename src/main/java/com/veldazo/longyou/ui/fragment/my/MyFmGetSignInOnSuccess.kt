/*
 * Passes the received sign-in item, which may be null, straight to setUserMsg on the held MyFm.
 */
package com.veldazo.longyou.ui.fragment.my

import com.veldazo.longyou.bean.SignInBeanItem

class MyFmGetSignInOnSuccess(private val fm: MyFm) : (SignInBeanItem?) -> Unit {
    override fun invoke(it: SignInBeanItem?) {
        fm.setUserMsg(it)
    }
}
