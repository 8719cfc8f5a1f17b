/*
 * Opens the payment page on the held MyFm, but only when ListUtils reports the received bean's url
 * as non-empty; otherwise nothing happens.
 */
package com.veldazo.longyou.ui.fragment.my

import com.veldazo.longyou.bean.MyRightBtnBean
import com.veldazo.longyou.utils.ListUtils

class MyFmGetAlipayMsgOnSuccess(private val fm: MyFm) : (MyRightBtnBean?) -> Unit {
    override fun invoke(it: MyRightBtnBean?) {
        if (!ListUtils.isEmpty(it?.url)) {
            fm.openPaymentPage(it?.url.toString())
        }
    }
}
